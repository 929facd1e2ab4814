/*
 * Looks up each view that SignActivity declares, by id under a root view, casts it to the declared
 * type and stores it in the activity's field. Five views also get a debounced click listener that
 * forwards to the activity's onViewClicked(View). The binding remembers those five as click
 * targets so unbind() can detach them after it clears every field. Construct it once per bound
 * activity and unbind once.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.mission.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;

/**
 * Binds SignActivity's annotated fields to the views of its layout and wires its click handlers;
 * unbind reverses both.
 */
public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Held while bound; a null value marks a binding that is already cleared.
   */
  private SignActivity target;

  /**
   * Each ClickTarget field keeps the exact view that was given a listener, so unbind() can remove
   * it.
   */
  private View backLayoutClickTarget;

  private View toSignDetailClickTarget;

  private View tvNextClickTarget;

  private View txLayoutClickTarget;

  private View ivSignGzClickTarget;

  /**
   * Searches the window's decor view, so it only works after the activity's content is set; a
   * missing required id throws.
   */
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field if the id is missing or if
    // the view is of the wrong class for the cast.
    target.llStatusBar = Utils.findRequiredViewAsType(source, R.id.ll_statusBar, "field 'llStatusBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    // backLayout is typed as an ImageView here, so the layout's view with this id must be an
    // ImageView or the cast throws.
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", ImageView.class);
    backLayoutClickTarget = view;
    // All five listeners call the same onViewClicked(View), which receives the clicked view as its
    // only way to tell the sources apart; the debounce drops a repeat click that arrives right
    // after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_sign_detail, "field 'toSignDetail' and method 'onViewClicked'");
    target.toSignDetail = Utils.castView(view, R.id.to_sign_detail, "field 'toSignDetail'", TextView.class);
    toSignDetailClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.tomGold = Utils.findRequiredViewAsType(source, R.id.tom_gold, "field 'tomGold'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.rrlHbrw = Utils.findRequiredViewAsType(source, R.id.rrl_hbrw, "field 'rrlHbrw'", RoundRelativeLayout.class);
    target.rrlRmtj = Utils.findRequiredViewAsType(source, R.id.rrl_rmtj, "field 'rrlRmtj'", RoundRelativeLayout.class);
    // viewBg and viewBg2 stay plain Views, so a view of any class with these ids is accepted.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.viewBg2 = Utils.findRequiredView(source, R.id.view_bg2, "field 'viewBg2'");
    target.tvYlq = Utils.findRequiredViewAsType(source, R.id.tv_ylq, "field 'tvYlq'", TextView.class);
    target.rllMessage = Utils.findRequiredViewAsType(source, R.id.rll_message, "field 'rllMessage'", RoundLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", LinearLayout.class);
    // Four list views are bound by id; the activity decides what data each one shows.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txLayout, "field 'txLayout' and method 'onViewClicked'");
    // txLayout is a clickable RoundLinearLayout; its field and its click target are the same
    // instance.
    target.txLayout = Utils.castView(view, R.id.txLayout, "field 'txLayout'", RoundLinearLayout.class);
    txLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txNum = Utils.findRequiredViewAsType(source, R.id.txNum, "field 'txNum'", TextView.class);
    target.txNumTips = Utils.findRequiredViewAsType(source, R.id.txNumTips, "field 'txNumTips'", TextView.class);
    target.withDrawTask = Utils.findRequiredViewAsType(source, R.id.withDrawTask, "field 'withDrawTask'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    // Both status bar ids, ll_statusBar and statusBar, must exist in the layout, because each is a
    // required lookup.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    // iv_sign_gz has no field, so it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_sign_gz, "method 'onViewClicked'");
    ivSignGzClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // Calling unbind() twice throws instead of dereferencing the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its activity reference first; the local copy is then used to null the
    // fields.
    this.target = null;

    target.llStatusBar = null;
    target.backLayout = null;
    target.toSignDetail = null;
    target.money = null;
    target.tomGold = null;
    target.total = null;
    target.rrlHbrw = null;
    target.rrlRmtj = null;
    target.viewBg = null;
    target.viewBg2 = null;
    target.tvYlq = null;
    target.rllMessage = null;
    target.tvNext = null;
    target.adLayout = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.txLayout = null;
    target.txNum = null;
    target.txNumTips = null;
    target.withDrawTask = null;
    target.parent = null;
    target.statusBar = null;

    // Listeners are removed through the saved views because the activity fields are already null.
    backLayoutClickTarget.setOnClickListener(null);
    backLayoutClickTarget = null;
    toSignDetailClickTarget.setOnClickListener(null);
    toSignDetailClickTarget = null;
    tvNextClickTarget.setOnClickListener(null);
    tvNextClickTarget = null;
    txLayoutClickTarget.setOnClickListener(null);
    txLayoutClickTarget = null;
    ivSignGzClickTarget.setOnClickListener(null);
    ivSignGzClickTarget = null;
  }
}
