/*
 * Binds the detail activity's fields to views in a layout and wires four clickable views to its
 * onViewClicked method. The constructor looks up each view by resource id under source, casts it
 * to the field's type and stores it into the activity. The views that take clicks are also kept in
 * this object's own fields, so unbind can detach their listeners later. unbind may run only once
 * after construction: it drops the activity reference, nulls every bound field and clears each
 * stored listener.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dralero.common_base.view.custom.image.CircleImageView;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.mission.R;

public class DKDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, and that is how a second
   * unbind is detected.
   */
  private DKDetailActivity target;

  /**
   * Views kept only so unbind can remove the click listeners set on them. The four fields hold, in
   * order, the back layout, the add text, the iv_gz image and the iv_addDt view.
   */
  private View view2131296357;

  private View view2131296871;

  private View view2131296614;

  private View view2131296557;

  @UiThread
  public DKDetailActivity_ViewBinding(DKDetailActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DKDetailActivity_ViewBinding(final DKDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException with the quoted description when the id
    // is absent under source. The typed variants also fail when the view is not of the given
    // class.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Fetched untyped first so the same view can be cast into the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    view2131296357 = view;
    // After one click, further clicks are ignored until the re-enable posted to the main thread
    // runs, so a fast double tap calls onViewClicked once. The clicked view is passed on, which
    // lets the activity tell the four click sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // No type check is done here because the field is a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_pic, "field 'rivPic'", RoundImageView.class);
    target.civPic1 = Utils.findRequiredViewAsType(source, R.id.civ_pic1, "field 'civPic1'", CircleImageView.class);
    target.civPic2 = Utils.findRequiredViewAsType(source, R.id.civ_pic2, "field 'civPic2'", CircleImageView.class);
    target.civPic3 = Utils.findRequiredViewAsType(source, R.id.civ_pic3, "field 'civPic3'", CircleImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", ConstraintLayout.class);
    target.descr = Utils.findRequiredViewAsType(source, R.id.descr, "field 'descr'", TextView.class);
    target.descLayout = Utils.findRequiredViewAsType(source, R.id.descLayout, "field 'descLayout'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", CardView.class);
    target.tvNumDisNum = Utils.findRequiredViewAsType(source, R.id.tv_num_dis_num, "field 'tvNumDisNum'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gz, "field 'iv_gz' and method 'onViewClicked'");
    target.iv_gz = Utils.castView(view, R.id.iv_gz, "field 'iv_gz'", ImageView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click. The activity has no field for this view, so unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_addDt, "method 'onViewClicked'");
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DKDetailActivity target = this.target;
    // The first unbind sets target to null, so a repeated call fails here instead of running the
    // teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.backLayout = null;
    target.title = null;
    target.rightWithIcon = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.view = null;
    target.rivPic = null;
    target.civPic1 = null;
    target.civPic2 = null;
    target.civPic3 = null;
    target.tvMoney = null;
    target.topView = null;
    target.descr = null;
    target.descLayout = null;
    target.appBarLayout = null;
    target.money = null;
    target.date = null;
    target.tvAdd = null;
    target.bottomLayout = null;
    target.tvNumDisNum = null;
    target.tvDayNum = null;
    target.iv_gz = null;

    // Listeners are removed so these views no longer hold the anonymous listeners, which capture
    // the activity.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
  }
}
