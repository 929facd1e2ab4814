/*
 * Binds the home fragment's views from an inflated layout root into the fragment's fields and
 * wires eight of them to one click handler. The constructor looks up each view by id, checks its
 * type and stores it on the fragment. For each clickable view it also keeps a private reference
 * here and attaches a listener that forwards to target.onClick. unbind may run once after binding:
 * it nulls every fragment field and detaches the listeners through the kept references, so the
 * order is construct, use, then unbind.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.CategoryViewPager;
import com.dralero.mission.R;
import com.dralero.mission.widget.PublicNoticeView;

/**
 * Holds the fragment while bound, plus a reference to each view that got a click listener, so that
 * unbind can detach exactly those listeners later.
 */
public class MainChild1Fragment_ViewBinding implements Unbinder {
  private MainChild1Fragment target;

  private View contactView;

  private View adView;

  private View subMenu1View;

  private View subMenu2View;

  private View subMenu3View;

  private View subMenu4View;

  private View moreView;

  private View lookVideoView;

  /**
   * Every lookup is required: Utils.findRequiredView throws IllegalStateException naming the field
   * when the id is absent from source, and the cast helpers throw when the view has another class.
   * A layout change therefore fails here rather than leaving a null field for later.
   */
  public MainChild1Fragment_ViewBinding(final MainChild1Fragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, then cast into the fragment
    // field, kept in the matching private field and given its listener.
    View view;
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ConstraintLayout.class);
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.contact, "field 'contact' and method 'onClick'");
    target.contact = Utils.castView(view, R.id.contact, "field 'contact'", RoundLinearLayout.class);
    contactView = view;
    // The anonymous listener captures target, which is why unbind removes it later;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares the fragment's single onClick, which receives the clicked
        // view and so must tell them apart by it.
        target.onClick(v);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.categoryViewPager = Utils.findRequiredViewAsType(source, R.id.categoryViewPager, "field 'categoryViewPager'", CategoryViewPager.class);
    view = Utils.findRequiredView(source, R.id.ad, "field 'ad' and method 'onClick'");
    target.ad = Utils.castView(view, R.id.ad, "field 'ad'", ImageView.class);
    adView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subMenu1, "field 'subMenu1' and method 'onClick'");
    target.subMenu1 = Utils.castView(view, R.id.subMenu1, "field 'subMenu1'", RoundFrameLayout.class);
    subMenu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subMenu2, "field 'subMenu2' and method 'onClick'");
    target.subMenu2 = Utils.castView(view, R.id.subMenu2, "field 'subMenu2'", RoundFrameLayout.class);
    subMenu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subMenu3, "field 'subMenu3' and method 'onClick'");
    target.subMenu3 = Utils.castView(view, R.id.subMenu3, "field 'subMenu3'", RoundFrameLayout.class);
    subMenu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subMenu4, "field 'subMenu4' and method 'onClick'");
    target.subMenu4 = Utils.castView(view, R.id.subMenu4, "field 'subMenu4'", RoundFrameLayout.class);
    subMenu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lookVideo, "field 'lookVideo' and method 'onClick'");
    target.lookVideo = Utils.castView(view, R.id.lookVideo, "field 'lookVideo'", ImageView.class);
    lookVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.indicators = Utils.findRequiredViewAsType(source, R.id.indicators, "field 'indicators'", LinearLayout.class);
    target.publicNoticeView = Utils.findRequiredViewAsType(source, R.id.publicNoticeView, "field 'publicNoticeView'", PublicNoticeView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  /**
   * Copies target to a local and clears the field before anything else, so a second call sees null
   * and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    MainChild1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor filled, so the fragment keeps no views after its
    // layout is gone; any field added to the constructor needs a matching line here.
    target.home = null;
    target.statusBar = null;
    target.contact = null;
    target.topLayout = null;
    target.banner = null;
    target.categoryViewPager = null;
    target.ad = null;
    target.subMenu1 = null;
    target.subMenu2 = null;
    target.subMenu3 = null;
    target.subMenu4 = null;
    target.more = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.lookVideo = null;
    target.indicators = null;
    target.publicNoticeView = null;
    target.smartRefresh = null;
    target.scrollView = null;

    // These eight views are exactly the ones given listeners in the constructor; each listener,
    // which holds target, is removed before the reference is dropped, because afterwards the view
    // could no longer be reached from here.
    contactView.setOnClickListener(null);
    contactView = null;
    adView.setOnClickListener(null);
    adView = null;
    subMenu1View.setOnClickListener(null);
    subMenu1View = null;
    subMenu2View.setOnClickListener(null);
    subMenu2View = null;
    subMenu3View.setOnClickListener(null);
    subMenu3View = null;
    subMenu4View.setOnClickListener(null);
    subMenu4View = null;
    moreView.setOnClickListener(null);
    moreView = null;
    lookVideoView.setOnClickListener(null);
    lookVideoView = null;
  }
}
