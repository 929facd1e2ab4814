/*
 * Connects the activity's view fields to views found by id under a root view and installs four
 * debounced click listeners that forward to the activity's onViewClicked methods; unbind later
 * clears those fields and listeners. Every lookup is required, so the layout must already hold all
 * these ids when the constructor runs. The target reference doubles as the bound flag: it stays
 * non-null from construction until the first unbind.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.mission.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

/**
 * Binds NormalFuLiDetailActivity's annotated fields to the views of its layout and wires its click
 * handlers; unbind reverses both.
 */
public class NormalFuLiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private NormalFuLiDetailActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove exactly those listeners after
   * the activity's own fields have been nulled.
   */
  private View backLayoutClickTarget;

  private View tvSubmit1ClickTarget;

  private View tvSubmit2ClickTarget;

  private View tvSubmit3ClickTarget;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public NormalFuLiDetailActivity_ViewBinding(NormalFuLiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NormalFuLiDetailActivity_ViewBinding(final NormalFuLiDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws with the quoted description if the id is absent or, for the
    // typed variants, if the view has the wrong class, so a layout change surfaces at bind time
    // rather than as a later null field.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, then
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutClickTarget = view;
    // The back area calls the no-argument onViewClicked, while the three submit buttons call
    // onViewClicked(View) with the tapped view, so that handler must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit1, "field 'tvSubmit1' and method 'onViewClicked'");
    target.tvSubmit1 = Utils.castView(view, R.id.tv_submit1, "field 'tvSubmit1'", RoundTextView.class);
    tvSubmit1ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRedType = Utils.findRequiredViewAsType(source, R.id.tv_red_type, "field 'tvRedType'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_addTime, "field 'tvAddTime'", TextView.class);
    target.llTi2 = Utils.findRequiredViewAsType(source, R.id.ll_ti2, "field 'llTi2'", LinearLayout.class);
    target.llShen = Utils.findRequiredViewAsType(source, R.id.ll_shen, "field 'llShen'", LinearLayout.class);
    target.tvShenTime = Utils.findRequiredViewAsType(source, R.id.tv_shen_time, "field 'tvShenTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit2, "field 'tvSubmit2' and method 'onViewClicked'");
    target.tvSubmit2 = Utils.castView(view, R.id.tv_submit2, "field 'tvSubmit2'", RoundTextView.class);
    tvSubmit2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit3, "field 'tvSubmit3' and method 'onViewClicked'");
    target.tvSubmit3 = Utils.castView(view, R.id.tv_submit3, "field 'tvSubmit3'", RoundTextView.class);
    tvSubmit3ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvT2Time = Utils.findRequiredViewAsType(source, R.id.tv_t2_time, "field 'tvT2Time'", TextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", RoundLinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes any second unbind throw instead of
    // clearing state twice.
    NormalFuLiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the bound views so they do not outlive the view
    // hierarchy.
    target.statusBar = null;
    target.backWithText = null;
    target.back = null;
    target.backLayout = null;
    target.title = null;
    target.customCenterTabView = null;
    target.rightWithIcon = null;
    target.tvSubmit1 = null;
    target.bg = null;
    target.bottomLineView = null;
    target.parent = null;
    target.ivType = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvRedType = null;
    target.tvAddTime = null;
    target.llTi2 = null;
    target.llShen = null;
    target.tvShenTime = null;
    target.tvSubmit2 = null;
    target.tvSubmit3 = null;
    target.tvT2Time = null;
    target.llMessage = null;
    target.tvMessage = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // nulled; all four stored views are set by the constructor, so none is null here.
    backLayoutClickTarget.setOnClickListener(null);
    backLayoutClickTarget = null;
    tvSubmit1ClickTarget.setOnClickListener(null);
    tvSubmit1ClickTarget = null;
    tvSubmit2ClickTarget.setOnClickListener(null);
    tvSubmit2ClickTarget = null;
    tvSubmit3ClickTarget.setOnClickListener(null);
    tvSubmit3ClickTarget = null;
  }
}
