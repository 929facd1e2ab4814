/*
 * Connects TxActivity's fields to the views in its layout and sends their clicks back to it. The
 * constructor looks each view up by id, checks its type, stores it in the target field, and for
 * the eight clickable views installs a DebouncingOnClickListener that calls target.onViewClicked.
 * backLayout uses the no-argument overload and the others the View overload. A reference to each
 * clicked view is kept so unbind can detach its listener, and unbind also nulls every bound field;
 * it may run only once.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.dralero.mission.R;

public class TxActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks a binding that has already been cleared.
   */
  private TxActivity target;

  /**
   * Each of these remembers a view that received a click listener, kept only so unbind can remove
   * that listener.
   */
  private View backLayoutClickView;
  private View rightWithIconClickView;
  private View rrlWxClickView;
  private View rrlAliClickView;
  private View tvEditAccountClickView;
  private View tvSubmitClickView;
  private View tvToGetClickView;
  private View rrl1ClickView;

  public TxActivity_ViewBinding(TxActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TxActivity_ViewBinding(final TxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using the description string in its message,
    // when the id is absent from source, so a layout missing any of these ids fails at bind time
    // instead of leaving a null field.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    // findRequiredViewAsType also checks the view's class and throws when the layout holds a
    // different type.
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // A clickable view is looked up once, then castView checks it is a LinearLayout before
    // assigning it, and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutClickView = view;
    // DebouncingOnClickListener drops clicks that follow another one too closely, which limits
    // double taps; backLayout is wired to the no-argument onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rightWithIcon, "field 'rightWithIcon' and method 'onViewClicked'");
    target.rightWithIcon = Utils.castView(view, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    rightWithIconClickView = view;
    // Every other clickable view passes the clicked view so TxActivity.onViewClicked(View) can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvYueMessage = Utils.findRequiredViewAsType(source, R.id.tv_yue_message, "field 'tvYueMessage'", TextView.class);
    target.ivSWx = Utils.findRequiredViewAsType(source, R.id.iv_s_wx, "field 'ivSWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rrl_wx, "field 'rrlWx' and method 'onViewClicked'");
    target.rrlWx = Utils.castView(view, R.id.rrl_wx, "field 'rrlWx'", RoundRelativeLayout.class);
    rrlWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSAli = Utils.findRequiredViewAsType(source, R.id.iv_s_ali, "field 'ivSAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rrl_ali, "field 'rrlAli' and method 'onViewClicked'");
    target.rrlAli = Utils.castView(view, R.id.rrl_ali, "field 'rrlAli'", RoundRelativeLayout.class);
    rrlAliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_account, "field 'tvEditAccount' and method 'onViewClicked'");
    target.tvEditAccount = Utils.castView(view, R.id.tv_edit_account, "field 'tvEditAccount'", TextView.class);
    tvEditAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvYue2 = Utils.findRequiredViewAsType(source, R.id.tv_yue2, "field 'tvYue2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", RoundTextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMiao1 = Utils.findRequiredViewAsType(source, R.id.tv_miao1, "field 'tvMiao1'", TextView.class);
    // The layout must declare tv_miao_num as a RoundTextView because the field has that type and
    // the cast is checked.
    target.tvMiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_miao_num, "field 'tvMiaoNum'", RoundTextView.class);
    target.tvMiao2 = Utils.findRequiredViewAsType(source, R.id.tv_miao2, "field 'tvMiao2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toGet, "field 'tvToGet' and method 'onViewClicked'");
    target.tvToGet = Utils.castView(view, R.id.tv_toGet, "field 'tvToGet'", RoundTextView.class);
    tvToGetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTs = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rrl1, "field 'rrl1' and method 'onViewClicked'");
    target.rrl1 = Utils.castView(view, R.id.rrl1, "field 'rrl1'", RoundRelativeLayout.class);
    rrl1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    // rll is bound but gets no click listener.
    target.rll = Utils.findRequiredViewAsType(source, R.id.rll, "field 'rll'", RoundLinearLayout.class);
  }

  @Override
  public void unbind() {
    TxActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any later access to them
    // in TxActivity hits null.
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
    target.tvYue = null;
    target.tvYueMessage = null;
    target.ivSWx = null;
    target.rrlWx = null;
    target.ivSAli = null;
    target.rrlAli = null;
    target.tvAccountType = null;
    target.tvAccountName = null;
    target.tvEditAccount = null;
    target.llWx = null;
    target.recyclerView = null;
    target.tvYue2 = null;
    target.tvSubmit = null;
    target.tvMiao1 = null;
    target.tvMiaoNum = null;
    target.tvMiao2 = null;
    target.tvToGet = null;
    target.tvTs = null;
    target.rrl1 = null;
    target.iv1 = null;
    target.rll = null;

    // Removing each listener drops the view's reference back to target; the stored view is then
    // released too.
    backLayoutClickView.setOnClickListener(null);
    backLayoutClickView = null;
    rightWithIconClickView.setOnClickListener(null);
    rightWithIconClickView = null;
    rrlWxClickView.setOnClickListener(null);
    rrlWxClickView = null;
    rrlAliClickView.setOnClickListener(null);
    rrlAliClickView = null;
    tvEditAccountClickView.setOnClickListener(null);
    tvEditAccountClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    tvToGetClickView.setOnClickListener(null);
    tvToGetClickView = null;
    rrl1ClickView.setOnClickListener(null);
    rrl1ClickView = null;
  }
}
