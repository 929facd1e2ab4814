/*
 * Connects the recyclerView, multipleStatusView and smartRefresh fields of TabMyTaskList1Fragment
 * to views found by id in the inflated layout, casting each one to its field type. unbind later
 * clears them, and after that the binding cannot be used again.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;

public class TabMyTaskList1Fragment_ViewBinding implements Unbinder {
  private TabMyTaskList1Fragment target;

  public TabMyTaskList1Fragment_ViewBinding(TabMyTaskList1Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TabMyTaskList1Fragment target = this.target;
    // Clearing target before nulling the fields means a repeated unbind throws instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
  }
}
