/*
 * Looks up RedActivity's header views by id in a root view, assigns them to the activity's fields
 * and attaches three debounced click listeners; unbind clears the fields and detaches the
 * listeners, and may run only once.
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

/**
 * Binds RedActivity's annotated fields to the views of its layout and wires its click handlers;
 * unbind reverses both.
 */
public class RedActivity_ViewBinding implements Unbinder {
  private RedActivity target;

  /**
   * Views given listeners, stored so unbind can detach them after the activity's fields are gone.
   */
  private View backLayoutClickTarget;

  private View rightWithIconClickTarget;

  private View submitClickTarget;

  public RedActivity_ViewBinding(RedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedActivity_ViewBinding(final RedActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back area uses the no-argument handler, unlike the other two views.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    // The right header entry is both a field and a click target; its clicks reach
    // onViewClicked(View) with the tapped view, so the handler must tell it from submit by id.
    view = Utils.findRequiredView(source, R.id.rightWithIcon, "field 'rightWithIcon' and method 'onViewClicked'");
    target.rightWithIcon = Utils.castView(view, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    rightWithIconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    // The submit view is bound only to the handler, with no activity field, so unbind clears its
    // listener but has no field to null for it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedActivity target = this.target;
    // A null target means unbind already ran; the field is cleared right after this check so a
    // second call throws.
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

    backLayoutClickTarget.setOnClickListener(null);
    backLayoutClickTarget = null;
    rightWithIconClickTarget.setOnClickListener(null);
    rightWithIconClickTarget = null;
    submitClickTarget.setOnClickListener(null);
    submitClickTarget = null;
  }
}
