/*
 * The two-argument constructor looks up each required view in source and assigns it to the
 * target's field. ButterKnife's Utils fails with the quoted field name when a view is missing or
 * has the wrong type. backLayout and submit also get debounced listeners that forward to
 * onViewClicked, and those views are kept so unbind can clear their listeners. unbind nulls every
 * field and may run only once.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.mission.R;
import com.flyco.roundview.RoundTextView;

/**
 * Binds GetGoldByVideoActivity's annotated fields to the views of its layout and wires its click
 * handlers; unbind reverses both.
 */
public class GetGoldByVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private GetGoldByVideoActivity target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View backLayoutClickTarget;

  private View submitClickTarget;

  public GetGoldByVideoActivity_ViewBinding(GetGoldByVideoActivity target) {
    // The one-argument form searches the window's decor view, so ids anywhere in the activity's
    // window are found.
    this(target, target.getWindow().getDecorView());
  }

  public GetGoldByVideoActivity_ViewBinding(final GetGoldByVideoActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    // Looked up as a plain View first so that one instance is cast into the field and also given a
    // listener; the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutClickTarget = view;
    // The debouncing listener lets rapid repeated taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share onViewClicked, which must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    // statusBar and bottomLineView stay plain View fields, so no type cast is checked.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.prew = Utils.findRequiredViewAsType(source, R.id.prew, "field 'prew'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", RoundTextView.class);
    submitClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GetGoldByVideoActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.backWithText = null;
    target.backLayout = null;
    target.customCenterTabView = null;
    target.title = null;
    target.rightWithIcon = null;
    target.statusBar = null;
    target.bottomLineView = null;
    target.parent = null;
    target.prew = null;
    target.submit = null;
    target.bg = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from holding callbacks that reference the target.
    backLayoutClickTarget.setOnClickListener(null);
    backLayoutClickTarget = null;
    submitClickTarget.setOnClickListener(null);
    submitClickTarget = null;
  }
}
