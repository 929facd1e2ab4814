/*
 * Butter Knife binding for the task search fragment. The constructor fills four fields,
 * recyclerView, multipleStatusView, smartRefresh and searchLayout, from the inflated view, and
 * each lookup fails with the field's name if its id is missing or the view has a different type.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;

public class TabDkSearch1Fragment_ViewBinding implements Unbinder {
  private TabDkSearch1Fragment target;

  public TabDkSearch1Fragment_ViewBinding(TabDkSearch1Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundFrameLayout.class);
  }

  @Override
  public void unbind() {
    TabDkSearch1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing the fields again. The
    // four fields are then reset to null.
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
    target.searchLayout = null;
  }
}
