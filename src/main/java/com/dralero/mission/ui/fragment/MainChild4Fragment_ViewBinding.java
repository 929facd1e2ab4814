/*
 * Binds MainChild4Fragment's six rows of views into the fragment's fields, each row having a
 * badge, time, content and container. Clicks on all six container layouts go to onViewClicked. The
 * constructor resolves each view by id in source and casts it to the field's type. It keeps every
 * clickable container so that unbind can detach its listener. unbind nulls every bound field and
 * may run only once.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.mission.R;

public class MainChild4Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a finished unbind, so a second call
   * throws.
   */
  private MainChild4Fragment target;

  /**
   * Each of the six click views is held only so unbind can remove its listener.
   */
  private View ll1ClickView;

  private View ll2ClickView;

  private View ll3ClickView;

  private View ll4ClickView;

  private View ll5ClickView;

  private View ll6ClickView;

  @UiThread
  public MainChild4Fragment_ViewBinding(final MainChild4Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is of another type, so the layout widgets and field types must agree.
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", RoundTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    ll1ClickView = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables it, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // num2 is declared as View, so it is bound with findRequiredView and no cast; any widget under
    // this id satisfies it.
    target.num2 = Utils.findRequiredView(source, R.id.num2, "field 'num2'");
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
    ll2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", RoundTextView.class);
    target.time3 = Utils.findRequiredViewAsType(source, R.id.time3, "field 'time3'", TextView.class);
    target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = Utils.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
    ll3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.num4 = Utils.findRequiredViewAsType(source, R.id.num4, "field 'num4'", RoundTextView.class);
    target.time4 = Utils.findRequiredViewAsType(source, R.id.time4, "field 'time4'", TextView.class);
    target.content4 = Utils.findRequiredViewAsType(source, R.id.content4, "field 'content4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll4, "field 'll4' and method 'onViewClicked'");
    target.ll4 = Utils.castView(view, R.id.ll4, "field 'll4'", LinearLayout.class);
    ll4ClickView = view;
    // ll4 gets the same listener as the other rows; which rows react is decided by the id switch
    // in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.num5 = Utils.findRequiredViewAsType(source, R.id.num5, "field 'num5'", RoundTextView.class);
    target.time5 = Utils.findRequiredViewAsType(source, R.id.time5, "field 'time5'", TextView.class);
    target.content5 = Utils.findRequiredViewAsType(source, R.id.content5, "field 'content5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll5, "field 'll5' and method 'onViewClicked'");
    target.ll5 = Utils.castView(view, R.id.ll5, "field 'll5'", LinearLayout.class);
    ll5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.num6 = Utils.findRequiredViewAsType(source, R.id.num6, "field 'num6'", RoundTextView.class);
    target.time6 = Utils.findRequiredViewAsType(source, R.id.time6, "field 'time6'", TextView.class);
    target.content6 = Utils.findRequiredViewAsType(source, R.id.content6, "field 'content6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll6, "field 'll6' and method 'onViewClicked'");
    target.ll6 = Utils.castView(view, R.id.ll6, "field 'll6'", LinearLayout.class);
    ll6ClickView = view;
    // ll6 is bound last, so a non-null ll6 tells the fragment that every field above it is set.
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
    MainChild4Fragment target = this.target;
    // Reading target into a local first lets the check and the clearing use one value even though
    // this.target is nulled next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views and lets the fragment see, through ll6 being null,
    // that its views are gone.
    target.num1 = null;
    target.time = null;
    target.content = null;
    target.ll1 = null;
    target.num2 = null;
    target.time2 = null;
    target.content2 = null;
    target.ll2 = null;
    target.num3 = null;
    target.time3 = null;
    target.content3 = null;
    target.ll3 = null;
    target.num4 = null;
    target.time4 = null;
    target.content4 = null;
    target.ll4 = null;
    target.num5 = null;
    target.time5 = null;
    target.content5 = null;
    target.ll5 = null;
    target.num6 = null;
    target.time6 = null;
    target.content6 = null;
    target.ll6 = null;

    // The anonymous listeners capture the fragment, so removing them from views that may outlive
    // the binding lets the fragment be released.
    ll1ClickView.setOnClickListener(null);
    ll1ClickView = null;
    ll2ClickView.setOnClickListener(null);
    ll2ClickView = null;
    ll3ClickView.setOnClickListener(null);
    ll3ClickView = null;
    ll4ClickView.setOnClickListener(null);
    ll4ClickView = null;
    ll5ClickView.setOnClickListener(null);
    ll5ClickView = null;
    ll6ClickView.setOnClickListener(null);
    ll6ClickView = null;
  }
}
