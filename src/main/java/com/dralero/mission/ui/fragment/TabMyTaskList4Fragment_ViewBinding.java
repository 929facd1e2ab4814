/*
 * Fills TabMyTaskList4Fragment's three view fields from views found by id under the given root,
 * and nulls them again in unbind.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;

public class TabMyTaskList4Fragment_ViewBinding implements Unbinder {
  private TabMyTaskList4Fragment target;

  public TabMyTaskList4Fragment_ViewBinding(TabMyTaskList4Fragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another class, and names the quoted
    // field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TabMyTaskList4Fragment target = this.target;
    // Calling unbind a second time finds target already null and throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
  }
}
