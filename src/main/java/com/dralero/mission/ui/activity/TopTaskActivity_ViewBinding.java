/*
 * Connects a TopTaskActivity to its views. The constructor looks up every bound id under the
 * source view, assigns each view to its field, and attaches debounced click listeners that call
 * the activity's onViewClicked methods. The four clicked views are also kept here, so unbind can
 * clear their listeners after nulling the fields. A binding serves one bind/unbind cycle, since
 * unbind refuses a second call.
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

/**
 * Binds TopTaskActivity's annotated fields to the views of its layout and wires its click handlers;
 * unbind reverses both.
 */
public class TopTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private TopTaskActivity target;

  /**
   * Each ClickTarget field keeps the view whose listener was set, so unbind can remove the
   * listener even though the activity's field is already null by then.
   */
  private View backLayoutClickTarget;

  private View tvSelClickTarget;

  private View tvXyClickTarget;

  private View tvToPayClickTarget;

  public TopTaskActivity_ViewBinding(TopTaskActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TopTaskActivity_ViewBinding(final TopTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the AsType variants also
    // check the view's class. The quoted text names the field in that error.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast with
    // castView, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutClickTarget = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // backLayout calls the no-argument onViewClicked, unlike the other three click targets.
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
        // tvSel, tvXy and tvToPay all call onViewClicked(View) with the clicked view, so one
        // method serves all three.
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
    TopTaskActivity target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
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

    // Clearing the listeners drops the anonymous listeners, which hold the activity through
    // target, so these views no longer keep it reachable.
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
