/*
 * Connects PublishExamActivity's annotated fields to views in its layout, and routes clicks on the
 * back layout and the count label to the two onViewClicked overloads. The constructor does all
 * lookups at once; unbind clears the fields and click listeners and can run only once per binding.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.mission.R;

public class PublishExamActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private PublishExamActivity target;

  /**
   * backLayoutView and tvNumView are kept so that unbind can remove their click listeners.
   */
  private View backLayoutView;
  private View tvNumView;

  @UiThread
  public PublishExamActivity_ViewBinding(PublishExamActivity target) {
    // With only the activity given, lookups search its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishExamActivity_ViewBinding(final PublishExamActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description when the id is missing from
    // source, so a layout lacking any of these ids cannot be bound.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    View view;
    // backLayout is first found as a plain View so that the same reference serves both the field
    // cast and the click listener.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap runs the
    // back handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, which selects the onViewClicked(View) overload rather
        // than the back handler.
        target.onViewClicked(p0);
      }
    });
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishExamActivity target = this.target;
    // A second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.backWithText = null;
    target.back = null;
    target.backLayout = null;
    target.title = null;
    target.customCenterTabView = null;
    target.rightWithIcon = null;
    target.bg = null;
    target.bottomLineView = null;
    target.parent = null;
    target.infoLayout = null;
    target.recyclerView = null;
    target.tvIndex = null;
    target.tvNum = null;
    target.explain = null;

    // Listeners are detached so the views no longer hold references back to the activity through
    // target.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
  }
}
