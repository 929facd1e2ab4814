/*
 * Binds the tabbed fragment's tab layout, pager and history icon from the inflated root, each
 * lookup throwing if the id is missing or has another type. unbind nulls the three fields and
 * throws on a second call, because it clears target first.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dralero.mission.R;

public class MainChild2Fragment_ViewBinding implements Unbinder {
  private MainChild2Fragment target;

  public MainChild2Fragment_ViewBinding(MainChild2Fragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainChild2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.history = null;
  }
}
