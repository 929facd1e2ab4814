/*
 * ButterKnife binding for InviteActivity. The constructor finds each view by id under a root view,
 * assigns it to the matching field on the target, and gives clickable views a
 * DebouncingOnClickListener that calls back into onViewClicked. unbind reverses this: it nulls the
 * fields on the target, removes the listeners and drops its own references. It can run only once
 * per instance.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.mission.R;

public class InviteActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private InviteActivity target;

  /**
   * These views are kept so unbind can remove their listeners. tv_share and tv_sy have no field on
   * the activity, so these are the only references to them.
   */
  private View backLayoutView;
  private View tvToQQView;
  private View tvCopyView;
  private View ivCopyView;
  private View tvToAllView;
  private View tvShareView;
  private View tvSyView;

  public InviteActivity_ViewBinding(InviteActivity target) {
    // The window's decor view is used as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout; the quoted description names
    // the field or method in that error.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    View view;
    // backLayout is both a field and a click target. It is looked up once, cast for the field, and
    // kept for unbinding before its listener is set.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, which is the back handler, not the View overload.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toQQ, "field 'tvToQQ' and method 'onViewClicked'");
    target.tvToQQ = Utils.castView(view, R.id.tv_toQQ, "field 'tvToQQ'", TextView.class);
    tvToQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every other clickable view calls the View overload, which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.tvMyCode = Utils.findRequiredViewAsType(source, R.id.tv_myCode, "field 'tvMyCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", RoundTextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNumMoney = Utils.findRequiredViewAsType(source, R.id.tv_num_money, "field 'tvNumMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_toAll, "field 'tvToAll' and method 'onViewClicked'");
    target.tvToAll = Utils.castView(view, R.id.tv_toAll, "field 'tvToAll'", TextView.class);
    tvToAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    // Bound for the click only, because the activity declares no field for tv_share.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sy is also click-only; it opens InviteHistoryActivity through the shared switch.
    view = Utils.findRequiredView(source, R.id.tv_sy, "method 'onViewClicked'");
    tvSyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer references the views after unbinding.
    target.statusBar = null;
    target.backWithText = null;
    target.back = null;
    target.backLayout = null;
    target.title = null;
    target.customCenterTabView = null;
    target.rightWithIcon = null;
    target.bg = null;
    target.bottomLineView = null;
    target.tvNotice = null;
    target.tvToQQ = null;
    target.tvTitle1 = null;
    target.tvMoney = null;
    target.cl1 = null;
    target.tvMyCode = null;
    target.tvCopy = null;
    target.tvUrl = null;
    target.ivCopy = null;
    target.tvNum = null;
    target.tvNumMoney = null;
    target.recyclerView = null;
    target.tvToAll = null;
    target.parent = null;
    target.tvMoney2 = null;
    target.tvFirst = null;
    target.tvMax = null;

    // The listeners are anonymous classes that capture target, so removing them stops the views
    // from holding the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    tvToQQView.setOnClickListener(null);
    tvToQQView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
    tvToAllView.setOnClickListener(null);
    tvToAllView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvSyView.setOnClickListener(null);
    tvSyView = null;
  }
}
