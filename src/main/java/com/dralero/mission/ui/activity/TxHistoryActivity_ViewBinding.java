/*
 * Looks up the views of the transaction-history screen in a given root view and stores each one in
 * a field of the target TxHistoryActivity. It also attaches a click handler to backLayout that
 * calls the activity's onViewClicked. The constructor must run before unbind. unbind then clears
 * the view fields and the listener and may be called only once, because the target reference is
 * dropped on the first call.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dralero.common_base.view.widgets.NoScrollViewPager;
import com.dralero.mission.R;

public class TxHistoryActivity_ViewBinding implements Unbinder {
  private TxHistoryActivity target;

  /**
   * Keeps the backLayout view that received the click listener, so that unbind can still remove
   * the listener after the activity's own backLayout field has been set to null.
   */
  private View view7f0900bb;

  public TxHistoryActivity_ViewBinding(TxHistoryActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required-view lookups will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public TxHistoryActivity_ViewBinding(final TxHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // One lookup serves two purposes: the view fills the backLayout field and also receives the
    // click handler, which is why the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    view7f0900bb = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so the back
    // action runs at most once per burst of taps.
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
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    TxHistoryActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views that were already cleared.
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
    target.tabLayout = null;
    target.viewPager = null;

    // The listener is detached here because the anonymous listener holds the activity as target,
    // and a listener left on the view would keep it reachable.
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
  }
}
