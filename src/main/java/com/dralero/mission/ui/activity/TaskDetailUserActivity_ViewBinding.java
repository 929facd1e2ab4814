/*
 * Binds a TaskDetailUserActivity's views to its fields and wires six clickable views to a single
 * handler. Each listener passes the clicked view to target.onClick, so the activity tells the
 * controls apart by the view it receives. Every listener is debounced. Every lookup is required
 * and throws when a view is missing or has a different type, so the layout must contain all of
 * these ids. unbind clears the fields, then detaches each of the six listeners through the views
 * saved in the bound fields, and may be called only once.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.dralero.common_base.view.custom.image.CircleImageView;
import com.dralero.mission.R;

public class TaskDetailUserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this to detect a repeated call.
   */
  private TaskDetailUserActivity target;

  /**
   * Each bound view field keeps the exact view a listener was set on, because the matching
   * activity field is nulled in unbind before the listeners are removed.
   */
  private View boundOpenDialogView;

  private View boundCloseDialogTipsView;

  private View boundLayout1Menu1View;

  private View boundLayout2Menu1View;

  private View boundLayout2Menu2View;

  private View boundBackLayoutView;

  public TaskDetailUserActivity_ViewBinding(TaskDetailUserActivity target) {
    // The decor view root means the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls back into it.
   */
  public TaskDetailUserActivity_ViewBinding(final TaskDetailUserActivity target, View source) {
    this.target = target;

    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.subname = Utils.findRequiredViewAsType(source, R.id.subname, "field 'subname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.ts = Utils.findRequiredViewAsType(source, R.id.ts, "field 'ts'", TextView.class);
    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shopLogo, "field 'shopLogo'", CircleImageView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.shopid = Utils.findRequiredViewAsType(source, R.id.shopid, "field 'shopid'", TextView.class);
    target.shopInfo = Utils.findRequiredViewAsType(source, R.id.shopInfo, "field 'shopInfo'", RoundTextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    // Fetched as a plain View and then cast, so one lookup feeds both the typed field and the
    // listener; a wrong type throws with the field named in the message.
    view = Utils.findRequiredView(source, R.id.openDialog, "field 'openDialog' and method 'onClick'");
    target.openDialog = Utils.castView(view, R.id.openDialog, "field 'openDialog'", RoundTextView.class);
    boundOpenDialogView = view;
    // Passes the clicked view on so onClick can branch on its id; the debouncing base drops a
    // click that comes before its reset runs on the main thread, so a double tap triggers one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close control uses the same handler as openDialog, so the two are told apart only by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.closeDialogTips, "field 'closeDialogTips' and method 'onClick'");
    target.closeDialogTips = Utils.castView(view, R.id.closeDialogTips, "field 'closeDialogTips'", ImageView.class);
    boundCloseDialogTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.openDialogLayout = Utils.findRequiredViewAsType(source, R.id.openDialogLayout, "field 'openDialogLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout1Menu1, "field 'layout1Menu1' and method 'onClick'");
    target.layout1Menu1 = Utils.castView(view, R.id.layout1Menu1, "field 'layout1Menu1'", RoundTextView.class);
    boundLayout1Menu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout2Menu1, "field 'layout2Menu1' and method 'onClick'");
    target.layout2Menu1 = Utils.castView(view, R.id.layout2Menu1, "field 'layout2Menu1'", RoundTextView.class);
    boundLayout2Menu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // times sits between the two clickable menu views but gets no listener of its own.
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.layout2Menu2, "field 'layout2Menu2' and method 'onClick'");
    target.layout2Menu2 = Utils.castView(view, R.id.layout2Menu2, "field 'layout2Menu2'", RoundLinearLayout.class);
    boundLayout2Menu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.bottomMenuLayout = Utils.findRequiredViewAsType(source, R.id.bottomMenuLayout, "field 'bottomMenuLayout'", RelativeLayout.class);
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Here back routes through onClick with the view instead of a no-argument handler, so onClick
    // must also handle the back layout's id.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    boundBackLayoutView = view;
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
    target.moneyLabel = Utils.findRequiredViewAsType(source, R.id.moneyLabel, "field 'moneyLabel'", RoundTextView.class);
    target.couponMoney = Utils.findRequiredViewAsType(source, R.id.couponMoney, "field 'couponMoney'", TextView.class);
    // The field name tvTop differs from its resource id tv_top; the id is what the lookup uses.
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.coupontime = Utils.findRequiredViewAsType(source, R.id.coupontime, "field 'coupontime'", TextView.class);
    // moneyRadio1, moneyRadio2 and their layouts are only stored; this binding attaches no click
    // handling to them.
    target.moneyRadio1 = Utils.findRequiredViewAsType(source, R.id.moneyRadio1, "field 'moneyRadio1'", ImageView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", LinearLayout.class);
    target.moneyLayout1 = Utils.findRequiredViewAsType(source, R.id.moneyLayout1, "field 'moneyLayout1'", LinearLayout.class);
    target.moneyRadio2 = Utils.findRequiredViewAsType(source, R.id.moneyRadio2, "field 'moneyRadio2'", ImageView.class);
    target.moneyLayout2 = Utils.findRequiredViewAsType(source, R.id.moneyLayout2, "field 'moneyLayout2'", LinearLayout.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskDetailUserActivity target = this.target;
    // Reading and nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on the view tree.
    target.logo = null;
    target.name = null;
    target.label = null;
    target.subname = null;
    target.price = null;
    target.ts = null;
    target.shopLogo = null;
    target.shopname = null;
    target.shopid = null;
    target.shopInfo = null;
    target.contentLayout = null;
    target.openDialog = null;
    target.closeDialogTips = null;
    target.openDialogLayout = null;
    target.layout1Menu1 = null;
    target.layout1 = null;
    target.layout2Menu1 = null;
    target.times = null;
    target.layout2Menu2 = null;
    target.layout2 = null;
    target.bottomMenuLayout = null;
    target.statusBar = null;
    target.backWithText = null;
    target.back = null;
    target.backLayout = null;
    target.title = null;
    target.customCenterTabView = null;
    target.rightWithIcon = null;
    target.bg = null;
    target.bottomLineView = null;
    target.moneyLabel = null;
    target.couponMoney = null;
    target.tvTop = null;
    target.coupontime = null;
    target.moneyRadio1 = null;
    target.infoLayout = null;
    target.moneyLayout1 = null;
    target.moneyRadio2 = null;
    target.moneyLayout2 = null;
    target.couponLayout = null;

    // Each saved view drops its listener, since every listener still holds the activity through
    // target; the six pairs are independent, so their order does not matter.
    boundOpenDialogView.setOnClickListener(null);
    boundOpenDialogView = null;
    boundCloseDialogTipsView.setOnClickListener(null);
    boundCloseDialogTipsView = null;
    boundLayout1Menu1View.setOnClickListener(null);
    boundLayout1Menu1View = null;
    boundLayout2Menu1View.setOnClickListener(null);
    boundLayout2Menu1View = null;
    boundLayout2Menu2View.setOnClickListener(null);
    boundLayout2Menu2View = null;
    boundBackLayoutView.setOnClickListener(null);
    boundBackLayoutView = null;
  }
}
