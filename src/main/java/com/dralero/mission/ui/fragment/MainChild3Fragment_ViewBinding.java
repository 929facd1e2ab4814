/*
 * Binds views from MainChild3Fragment's layout into the fragment's fields and sends clicks on the
 * menu and lookRed views to the fragment's onClick. The constructor looks up each view by id in
 * source and casts it to the field's type. It keeps both clickable views so that unbind can detach
 * their listeners. unbind may run only once, and after it the fragment's bound fields are null.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;

public class MainChild3Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means unbinding already happened, so a
   * second unbind throws.
   */
  private MainChild3Fragment target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View menuClickView;

  private View lookRedClickView;

  @UiThread
  public MainChild3Fragment_ViewBinding(final MainChild3Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the layout lacks this
    // id, so a missing view shows up at bind time, not later as a null.
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onClick'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", FrameLayout.class);
    menuClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lookRed, "field 'lookRed' and method 'onClick'");
    target.lookRed = Utils.castView(view, R.id.lookRed, "field 'lookRed'", ImageView.class);
    lookRedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.redNum = Utils.findRequiredViewAsType(source, R.id.redNum, "field 'redNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainChild3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu = null;
    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
    target.lookRed = null;
    target.redNum = null;

    // The views outlive this binding and their anonymous listeners hold the fragment, so removing
    // the listeners lets the fragment be released.
    menuClickView.setOnClickListener(null);
    menuClickView = null;
    lookRedClickView.setOnClickListener(null);
    lookRedClickView = null;
  }
}
