/*
 * ButterKnife binding for DKProductDetailActivity. The two-argument constructor finds each
 * required view by ID under the source view, casts it to its field's type and assigns it to the
 * activity. Four of the views also get a debounced listener that forwards to the activity's single
 * onViewClicked(View). Those four views are kept in private fields so unbind can remove their
 * listeners. unbind also nulls every bound field and the target, and may run only once.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.common_base.view.custom.image.CircleImageView;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.mission.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds DKProductDetailActivity's annotated fields to the views of its layout and wires its click
 * handlers; unbind reverses both.
 */
public class DKProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private DKProductDetailActivity target;

  /**
   * This field and the three below are kept only so unbind can detach the listeners. iv_gz has a
   * listener but no field on the activity.
   */
  private View backLayoutClickTarget;

  private View tvAddClickTarget;

  private View ivAddDtClickTarget;

  private View ivGzClickTarget;

  /**
   * Uses the window's decor view as the root, so every view in the window is searched.
   */
  public DKProductDetailActivity_ViewBinding(DKProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DKProductDetailActivity_ViewBinding(final DKProductDetailActivity target, View source) {
    this.target = target;

    // A scratch variable, reused for each view that also gets a click listener.
    View view;
    // findRequiredViewAsType throws if the ID is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The description names both the field and the method, so a lookup error points at both.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    // Saved so unbind can later remove this listener.
    backLayoutClickTarget = view;
    // The debouncing listener drops a click that comes right after another click, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, so the activity tells the views apart by
        // the ID of p0.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_pic, "field 'rivPic'", RoundImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    // Bound as a plain View, with no cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumDisNum = Utils.findRequiredViewAsType(source, R.id.tv_num_dis_num, "field 'tvNumDisNum'", TextView.class);
    target.civPic1 = Utils.findRequiredViewAsType(source, R.id.civ_pic1, "field 'civPic1'", CircleImageView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.civPic2 = Utils.findRequiredViewAsType(source, R.id.civ_pic2, "field 'civPic2'", CircleImageView.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
    target.civPic3 = Utils.findRequiredViewAsType(source, R.id.civ_pic3, "field 'civPic3'", CircleImageView.class);
    target.cl3 = Utils.findRequiredViewAsType(source, R.id.cl3, "field 'cl3'", ConstraintLayout.class);
    target.descr = Utils.findRequiredViewAsType(source, R.id.descr, "field 'descr'", TextView.class);
    target.descLayout = Utils.findRequiredViewAsType(source, R.id.descLayout, "field 'descLayout'", LinearLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", ConstraintLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_addDt, "field 'ivAddDt' and method 'onViewClicked'");
    target.ivAddDt = Utils.castView(view, R.id.iv_addDt, "field 'ivAddDt'", ImageView.class);
    ivAddDtClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", CardView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // Only the method is bound for this view; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_gz, "method 'onViewClicked'");
    ivGzClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DKProductDetailActivity target = this.target;
    // A second call throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as cleared from this point on.
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.appBarLayout = null;
    target.back = null;
    target.backLayout = null;
    target.title = null;
    target.rightWithIcon = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rivPic = null;
    target.tvMoney = null;
    target.tvDayNum = null;
    target.view = null;
    target.tvAdd = null;
    target.tvNumDisNum = null;
    target.civPic1 = null;
    target.cl1 = null;
    target.civPic2 = null;
    target.cl2 = null;
    target.civPic3 = null;
    target.cl3 = null;
    target.descr = null;
    target.descLayout = null;
    target.topView = null;
    target.date = null;
    target.ivAddDt = null;
    target.bottomLayout = null;
    target.money = null;

    // Each listener captures the target, so removing them stops the views from referring to the
    // activity.
    backLayoutClickTarget.setOnClickListener(null);
    backLayoutClickTarget = null;
    tvAddClickTarget.setOnClickListener(null);
    tvAddClickTarget = null;
    ivAddDtClickTarget.setOnClickListener(null);
    ivAddDtClickTarget = null;
    ivGzClickTarget.setOnClickListener(null);
    ivGzClickTarget = null;
  }
}
