/*
 * Butter Knife binding for the second detail-list fragment. It sets recyclerView and
 * multipleStatusView from the inflated view, failing with the field name if an id is missing or
 * the view has the wrong type. unbind clears both fields and throws if it is called a second time.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;

public class TabDKProductDetail3Fragment_ViewBinding implements Unbinder {
  private TabDKProductDetail3Fragment target;

  public TabDKProductDetail3Fragment_ViewBinding(TabDKProductDetail3Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    TabDKProductDetail3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;
  }
}
