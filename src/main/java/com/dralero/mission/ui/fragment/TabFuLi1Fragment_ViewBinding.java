/*
 * Looks up three views in the given root view and assigns them to the fragment's fields. It fails
 * if any of them is missing or has the wrong type. `unbind` clears those fields again and may be
 * called only once.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;

/**
 * Binds the three required views of TabFuLi1Fragment from its root view and clears them again on
 * unbind.
 */
public class TabFuLi1Fragment_ViewBinding implements Unbinder {
  private TabFuLi1Fragment target;

  /**
   * `source` is the fragment's root view. All three ids must exist in it, or construction throws
   * before the fragment can use them.
   */
  @UiThread
  public TabFuLi1Fragment_ViewBinding(TabFuLi1Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFuLi1Fragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer references the fragment.
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
  }
}
