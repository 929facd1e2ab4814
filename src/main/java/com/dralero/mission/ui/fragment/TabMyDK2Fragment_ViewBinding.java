/*
 * Binds TabMyDK2Fragment's list, status, refresh and flow layout views from the root view, and
 * unbind sets all four back to null; the constructor is marked for the UI thread.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.custom.FlowLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;

public class TabMyDK2Fragment_ViewBinding implements Unbinder {
  private TabMyDK2Fragment target;

  @UiThread
  public TabMyDK2Fragment_ViewBinding(TabMyDK2Fragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing from the inflated
    // layout or the view has another type, so a layout change surfaces at construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMyDK2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
    target.flowLayout = null;
  }
}
