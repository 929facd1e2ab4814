/*
 * Binds the settings screen's views into PublishSettingActivity's seventeen fields and wires eight
 * clickable views to the activity. The back layout calls the no-argument onViewClicked, while the
 * other seven pass the clicked view to onViewClicked(View), which switches on its id. Six of the
 * clickable views (set_head_img and the five band_ rows) have no activity field, so this class
 * keeps their only references. The constructor needs every id to be present under the source view,
 * and unbind may run only once.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.common_base.view.custom.image.CircleImageView;
import com.dralero.mission.R;

public class PublishSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PublishSettingActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener; six of these views are
   * referenced nowhere else.
   */
  private View backLayoutView;

  private View rightWithIconView;

  private View setHeadImgView;

  private View bandTxView;

  private View bandPhoneView;

  private View bandEmailView;

  private View bandExamView;

  private View bandZzView;

  public PublishSettingActivity_ViewBinding(PublishSettingActivity target) {
    // The decor view is the search root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PublishSettingActivity_ViewBinding(final PublishSettingActivity target, View source) {
    this.target = target;

    // A missing id makes the required lookup throw IllegalStateException, with the quoted
    // description naming the field that could not be bound.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    View view;
    // The description names both the field and the method, so an error for this id points at both
    // uses.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back layout calls the zero-argument overload, so its clicks never reach the switch
        // in onViewClicked(View).
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    // rightWithIcon is both a field that the activity styles and a click source, so it is cast and
    // also stored for unbinding.
    view = Utils.findRequiredView(source, R.id.rightWithIcon, "field 'rightWithIcon' and method 'onViewClicked'");
    target.rightWithIcon = Utils.castView(view, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    rightWithIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.isTx = Utils.findRequiredViewAsType(source, R.id.is_tx, "field 'isTx'", TextView.class);
    target.isPhone = Utils.findRequiredViewAsType(source, R.id.is_phone, "field 'isPhone'", TextView.class);
    target.isEmail = Utils.findRequiredViewAsType(source, R.id.is_email, "field 'isEmail'", TextView.class);
    target.isZz = Utils.findRequiredViewAsType(source, R.id.is_zz, "field 'isZz'", TextView.class);
    target.isExam = Utils.findRequiredViewAsType(source, R.id.is_exam, "field 'isExam'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // The description mentions only the method, because set_head_img is not stored in any activity
    // field.
    view = Utils.findRequiredView(source, R.id.set_head_img, "method 'onViewClicked'");
    setHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.band_tx, "method 'onViewClicked'");
    bandTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // band_phone gets a listener like the other rows; what a click on it does is decided entirely
    // by the activity's switch.
    view = Utils.findRequiredView(source, R.id.band_phone, "method 'onViewClicked'");
    bandPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.band_email, "method 'onViewClicked'");
    bandEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.band_exam, "method 'onViewClicked'");
    bandExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.band_zz, "method 'onViewClicked'");
    bandZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishSettingActivity target = this.target;
    // Clearing target first makes any further unbind call throw here.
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
    target.headImg = null;
    target.isTx = null;
    target.isPhone = null;
    target.isEmail = null;
    target.isZz = null;
    target.isExam = null;
    target.phone = null;

    // Listeners are detached through the views held in this class, because after the field nulling
    // above this class holds the only reference to six of them.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    rightWithIconView.setOnClickListener(null);
    rightWithIconView = null;
    setHeadImgView.setOnClickListener(null);
    setHeadImgView = null;
    bandTxView.setOnClickListener(null);
    bandTxView = null;
    bandPhoneView.setOnClickListener(null);
    bandPhoneView = null;
    bandEmailView.setOnClickListener(null);
    bandEmailView = null;
    bandExamView.setOnClickListener(null);
    bandExamView = null;
    bandZzView.setOnClickListener(null);
    bandZzView = null;
  }
}
