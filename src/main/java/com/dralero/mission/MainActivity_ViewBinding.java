/*
 * Binds MainActivity's annotated fields and its click method to views under a root view. The
 * constructor looks up each required view by id and assigns it to the target. For the five menu
 * views it also installs a click listener that forwards to onViewClicked. unbind reverses all of
 * this by clearing the fields and removing the listeners, and it works only once: a second call
 * throws.
 */
package com.dralero.mission;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.common_base.view.widgets.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets target and unbind sets it back to null, so null means the bindings were
   * already cleared.
   */
  private MainActivity target;

  /**
   * The menu views are kept so unbind can remove their click listeners after the target fields are
   * cleared.
   */
  private View menu1View;
  private View menu2View;
  private View menu3View;
  private View menu4View;
  private View menu5View;

  /**
   * The search root is the activity window's decor view, so the layout must already be set before
   * binding.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails immediately, with an error that names the
    // field in the quoted description.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // The view is looked up as a plain View so it can keep its listener, then cast to LinearLayout
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onViewClicked'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", LinearLayout.class);
    menu1View = view;
    // The debouncing listener ignores further clicks until it re-enables after one is handled, so
    // a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onViewClicked'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", LinearLayout.class);
    menu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu3, "field 'menu3' and method 'onViewClicked'");
    target.menu3 = Utils.castView(view, R.id.menu3, "field 'menu3'", LinearLayout.class);
    menu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu4, "field 'menu4' and method 'onViewClicked'");
    target.menu4 = Utils.castView(view, R.id.menu4, "field 'menu4'", LinearLayout.class);
    menu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu5, "field 'menu5' and method 'onViewClicked'");
    target.menu5 = Utils.castView(view, R.id.menu5, "field 'menu5'", LinearLayout.class);
    menu5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon4, "field 'icon4'", ImageView.class);
    target.icon5 = Utils.findRequiredViewAsType(source, R.id.icon5, "field 'icon5'", ImageView.class);
    target.red = Utils.findRequiredViewAsType(source, R.id.red, "field 'red'", ImageView.class);
    target.msgNumView = Utils.findRequiredViewAsType(source, R.id.msgNumView, "field 'msgNumView'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // This guard makes a second unbind throw instead of failing on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.menu1 = null;
    target.menu2 = null;
    target.menu3 = null;
    target.menu4 = null;
    target.menu5 = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.icon4 = null;
    target.icon5 = null;
    target.red = null;
    target.msgNumView = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous listeners.
    menu1View.setOnClickListener(null);
    menu1View = null;
    menu2View.setOnClickListener(null);
    menu2View = null;
    menu3View.setOnClickListener(null);
    menu3View = null;
    menu4View.setOnClickListener(null);
    menu4View = null;
    menu5View.setOnClickListener(null);
    menu5View = null;
  }
}
