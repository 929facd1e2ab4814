/*
 * Binds TabCouponList1Fragment's recyclerView, multipleStatusView and smartRefresh from the root
 * view by id, with a type check for each, and unbind nulls them again. A missing id or a wrong
 * view class throws during construction, and a second unbind throws IllegalStateException.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;

public class TabCouponList1Fragment_ViewBinding implements Unbinder {
  private TabCouponList1Fragment target;

  public TabCouponList1Fragment_ViewBinding(TabCouponList1Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TabCouponList1Fragment target = this.target;
    // target is cleared before the fields, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
  }
}
