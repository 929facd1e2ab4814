/*
 * Connects TopFuLiActivity's annotated fields and click handlers to its views, and disconnects
 * them again. The constructor looks up each required view under source, which defaults to the
 * window's decor view, and casts it to the field's type. For the four clickable views it installs
 * a debouncing listener that forwards to the matching onViewClicked overload, and keeps those
 * views so unbind can detach the listeners. unbind may run only once; it clears the target
 * reference, every bound field and every listener.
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

public class TopFuLiActivity_ViewBinding implements Unbinder {
  private TopFuLiActivity target;

  private View backLayoutClickTarget;

  private View tvSelClickTarget;

  private View tvXyClickTarget;

  private View tvToPayClickTarget;

  public TopFuLiActivity_ViewBinding(TopFuLiActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TopFuLiActivity_ViewBinding(final TopFuLiActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception ButterKnife throws when this id is
    // missing from the layout.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // backLayout is both a field and a click source, so it is looked up once as a plain View, then
    // cast and remembered.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Routes to the no-argument onViewClicked, the back handler.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopContent = Utils.findRequiredViewAsType(source, R.id.tv_top_content, "field 'tvTopContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel, "field 'tvSel' and method 'onViewClicked'");
    target.tvSel = Utils.castView(view, R.id.tv_sel, "field 'tvSel'", TextView.class);
    tvSelClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id. tv_xy and tv_toPay reuse
        // this same handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onViewClicked'");
    target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
    tvXyClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toPay, "field 'tvToPay' and method 'onViewClicked'");
    target.tvToPay = Utils.castView(view, R.id.tv_toPay, "field 'tvToPay'", TextView.class);
    tvToPayClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopFuLiActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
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
    target.recyclerView = null;
    target.tvTopTitle = null;
    target.tvTopContent = null;
    target.tvSel = null;
    target.tvXy = null;
    target.tvMoney = null;
    target.tvToPay = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    backLayoutClickTarget.setOnClickListener(null);
    backLayoutClickTarget = null;
    tvSelClickTarget.setOnClickListener(null);
    tvSelClickTarget = null;
    tvXyClickTarget.setOnClickListener(null);
    tvXyClickTarget = null;
    tvToPayClickTarget.setOnClickListener(null);
    tvToPayClickTarget = null;
  }
}
