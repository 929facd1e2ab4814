/*
 * Looks up the feedback screen's views under a root view and stores them in
 * PublishFeedbackActivity's fields. It also routes clicks on the back layout, the picture and the
 * submit button to the activity's single onClick(View) method. The constructor needs every listed
 * id to be present under the source view. unbind reverses the work by nulling the fields and
 * detaching the three listeners, and it may run only once per binding.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.mission.R;

public class PublishFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null, a second unbind call is detected and rejected.
   */
  private PublishFeedbackActivity target;

  /**
   * Views that received click listeners are kept here so unbind can still detach those listeners
   * after the activity's fields have been nulled.
   */
  private View backLayoutView;

  private View picView;

  private View tvSubmitView;

  public PublishFeedbackActivity_ViewBinding(PublishFeedbackActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // attached when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PublishFeedbackActivity_ViewBinding(final PublishFeedbackActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field, if the id is absent
    // under source, so a layout missing any of these ids fails at bind time.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
    // castView checks the found view against LinearLayout and throws if the layout declares a
    // different view type for this id.
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the one onClick method receives clicks from all
        // three sources and can tell them apart by id.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pic, "field 'pic' and method 'onClick'");
    target.pic = Utils.castView(view, R.id.pic, "field 'pic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", RoundTextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    PublishFeedbackActivity target = this.target;
    // target is cleared before the fields are touched, so a repeated call fails here instead of
    // clearing twice.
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
    target.content = null;
    target.pic = null;
    target.tvSubmit = null;
    target.numText = null;

    // Removing the listeners drops the views' references to the anonymous listeners, and each of
    // those listeners holds the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    picView.setOnClickListener(null);
    picView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
