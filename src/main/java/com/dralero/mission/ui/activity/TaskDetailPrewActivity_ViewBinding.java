/*
 * Connects a TaskDetailPrewActivity to its layout. The constructor looks up each view by resource
 * id under a root view and stores it in the matching activity field. It also hooks the back
 * layout's click to the activity's onViewClicked. unbind reverses this by clearing the fields and
 * detaching that listener. Every lookup is required, so a missing or wrongly typed view throws
 * during construction, and unbind may run only once per instance.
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

public class TaskDetailPrewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private TaskDetailPrewActivity target;

  /**
   * Kept so unbind can still reach the view to detach its click listener after target.backLayout
   * has been nulled.
   */
  private View boundBackLayoutView;

  public TaskDetailPrewActivity_ViewBinding(TaskDetailPrewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups work against any view tree; target is final because
   * the click listener below captures it.
   */
  public TaskDetailPrewActivity_ViewBinding(final TaskDetailPrewActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Looked up as a plain View first so one reference serves both the typed field and the
    // listener; the description names both, so a failure message points at the field and the
    // handler.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    boundBackLayoutView = view;
    // The debouncing listener drops a click that arrives before the previous click's posted reset
    // has run on the main thread, so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.shopid = Utils.findRequiredViewAsType(source, R.id.shopid, "field 'shopid'", TextView.class);
    target.shopInfo = Utils.findRequiredViewAsType(source, R.id.shopInfo, "field 'shopInfo'", RoundTextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.openDialog = Utils.findRequiredViewAsType(source, R.id.openDialog, "field 'openDialog'", RoundTextView.class);
    target.closeDialogTips = Utils.findRequiredViewAsType(source, R.id.closeDialogTips, "field 'closeDialogTips'", ImageView.class);
    target.openDialogLayout = Utils.findRequiredViewAsType(source, R.id.openDialogLayout, "field 'openDialogLayout'", LinearLayout.class);
    target.layout1Menu1 = Utils.findRequiredViewAsType(source, R.id.layout1Menu1, "field 'layout1Menu1'", RoundTextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2Menu1 = Utils.findRequiredViewAsType(source, R.id.layout2Menu1, "field 'layout2Menu1'", RoundTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", RoundTextView.class);
    target.layout2Menu2 = Utils.findRequiredViewAsType(source, R.id.layout2Menu2, "field 'layout2Menu2'", RoundLinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.bottomMenuLayout = Utils.findRequiredViewAsType(source, R.id.bottomMenuLayout, "field 'bottomMenuLayout'", RelativeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shopLogo, "field 'shopLogo'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.subname = Utils.findRequiredViewAsType(source, R.id.subname, "field 'subname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.ts = Utils.findRequiredViewAsType(source, R.id.ts, "field 'ts'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskDetailPrewActivity target = this.target;
    // target is read and nulled before anything else, so a second call finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references to the view tree once bindings are
    // released.
    target.statusBar = null;
    target.backWithText = null;
    target.back = null;
    target.backLayout = null;
    target.title = null;
    target.customCenterTabView = null;
    target.rightWithIcon = null;
    target.bg = null;
    target.bottomLineView = null;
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
    target.time = null;
    target.layout2Menu2 = null;
    target.layout2 = null;
    target.bottomMenuLayout = null;
    target.logo = null;
    target.shopLogo = null;
    target.name = null;
    target.label = null;
    target.subname = null;
    target.price = null;
    target.ts = null;

    // The listener captures the activity, so it is removed from the view too; otherwise the view
    // would keep the activity reachable.
    boundBackLayoutView.setOnClickListener(null);
    boundBackLayoutView = null;
  }
}
