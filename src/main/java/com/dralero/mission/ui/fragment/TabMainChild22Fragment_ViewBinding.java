/*
 * Looks up the four view fields of TabMainChild22Fragment by id in a root view and later clears
 * them. The constructor fills recyclerView, multipleStatusView, smartRefresh and searchLayout,
 * each as a required view of the given type. unbind nulls the same four fields and works only once
 * per binding.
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

public class TabMainChild22Fragment_ViewBinding implements Unbinder {
  private TabMainChild22Fragment target;

  public TabMainChild22Fragment_ViewBinding(TabMainChild22Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundFrameLayout.class);
  }

  @Override
  public void unbind() {
    TabMainChild22Fragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
    target.searchLayout = null;
  }
}
