/*
 * Connects the fragment's three @BindView fields to views in the inflated root and clears them on
 * unbind. The constructor finds recyclerView, multipleStatusView and smartRefresh by id, failing
 * if one is missing or of the wrong type.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;

public class TabInviteHistory1Fragment_ViewBinding implements Unbinder {
  private TabInviteHistory1Fragment target;

  public TabInviteHistory1Fragment_ViewBinding(TabInviteHistory1Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TabInviteHistory1Fragment target = this.target;
    // unbind works once per binding: it drops the target, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views from a destroyed layout.
    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
  }
}
