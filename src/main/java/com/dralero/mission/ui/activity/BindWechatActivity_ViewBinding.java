/*
 * Connects BindWechatActivity's view fields to views found by id under a root view. It routes
 * clicks on backLayout, save and bind to the activity's onClick, and unbind undoes all of it. Each
 * lookup is a required one, and its description string names the field, and the method where there
 * is one, for the error raised when the view cannot be found or cast. The three clickable views
 * are also kept in fields of their own so their listeners can be removed later.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.mission.R;

public class BindWechatActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BindWechatActivity target;

  /**
   * Kept only so unbind can clear this view's click listener. The same holds for saveView and
   * bindView.
   */
  private View backLayoutView;

  private View saveView;

  private View bindView;

  /**
   * With only the activity given, the window's decor view is used as the root that all ids are
   * searched under.
   */
  public BindWechatActivity_ViewBinding(BindWechatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous click listeners capture it. Every listener
   * therefore holds a reference to the activity until unbind removes it.
   */
  public BindWechatActivity_ViewBinding(final BindWechatActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Each clickable view is looked up once as a plain View, cast to its field type, stored for
    // unbinding, and given a DebouncingOnClickListener. That listener filters rapid repeat clicks
    // and forwards the view itself, so onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.step = Utils.findRequiredViewAsType(source, R.id.step, "field 'step'", RoundTextView.class);
    target.tipsContent = Utils.findRequiredViewAsType(source, R.id.tipsContent, "field 'tipsContent'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", ImageView.class);
    // The save button follows the same find, cast, store and listen steps as backLayout.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", RoundTextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.step2 = Utils.findRequiredViewAsType(source, R.id.step2, "field 'step2'", RoundTextView.class);
    target.tipsContent2 = Utils.findRequiredViewAsType(source, R.id.tipsContent2, "field 'tipsContent2'", TextView.class);
    target.prewImage = Utils.findRequiredViewAsType(source, R.id.prewImage, "field 'prewImage'", RoundImageView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.picLayout, "field 'picLayout'", ConstraintLayout.class);
    target.step3 = Utils.findRequiredViewAsType(source, R.id.step3, "field 'step3'", RoundTextView.class);
    target.tipsContent3 = Utils.findRequiredViewAsType(source, R.id.tipsContent3, "field 'tipsContent3'", TextView.class);
    target.childLayout = Utils.findRequiredViewAsType(source, R.id.childLayout, "field 'childLayout'", LinearLayout.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    // The bind button follows the same steps and reaches the same onClick method.
    view = Utils.findRequiredView(source, R.id.bind, "field 'bind' and method 'onClick'");
    target.bind = Utils.castView(view, R.id.bind, "field 'bind'", RoundTextView.class);
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  /**
   * Copies target into a local variable and nulls the field first, so any later call throws
   * IllegalStateException. It then clears every view field on the activity.
   */
  @Override
  public void unbind() {
    BindWechatActivity target = this.target;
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
    target.tipContent = null;
    target.step = null;
    target.tipsContent = null;
    target.code = null;
    target.save = null;
    target.step2 = null;
    target.tipsContent2 = null;
    target.prewImage = null;
    target.picLayout = null;
    target.step3 = null;
    target.tipsContent3 = null;
    target.childLayout = null;
    target.input = null;
    target.bind = null;
    target.bottomLayout = null;
    target.name = null;
    target.desc = null;
    target.money = null;

    // Removing the listeners drops the views' references to the captured activity. The stored
    // views are then nulled as well.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    bindView.setOnClickListener(null);
    bindView = null;
  }
}
