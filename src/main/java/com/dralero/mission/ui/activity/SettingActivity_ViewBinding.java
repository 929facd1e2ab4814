/*
 * Connects SettingActivity's fields and click handlers to its views and later disconnects them.
 * The constructor finds each id under the source view, casts it to the field's type and assigns it
 * into the activity. For the seven clickable rows it also keeps the view and installs a
 * DebouncingOnClickListener that forwards to one of the activity's onViewClicked overloads.
 * unbind() may run once: it clears the activity's fields, removes those listeners and drops its
 * own references, and a second call throws.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.dralero.mission.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind(); a null here is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Held only so unbind() can remove the listener; the same holds for the other six view fields
   * below.
   */
  private View backLayoutView;

  private View menu1View;

  private View menu2View;

  private View menu3View;

  private View llKg1View;

  private View llKg2View;

  private View llKg3View;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every id must lie somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife puts the description string in the exception it throws when the id is missing,
    // so binding fails at once instead of leaving a null field.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap on back leads to one
    // call. backLayout calls the no-argument overload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onViewClicked'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", RoundLinearLayout.class);
    menu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the activity's switch can tell the rows apart by id; the
        // other switch-handled rows forward the same way.
        target.onViewClicked(v);
      }
    });
    target.tvHc = Utils.findRequiredViewAsType(source, R.id.tv_hc, "field 'tvHc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onViewClicked'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", RoundLinearLayout.class);
    menu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu3, "field 'menu3' and method 'onViewClicked'");
    target.menu3 = Utils.castView(view, R.id.menu3, "field 'menu3'", RoundLinearLayout.class);
    menu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKai1 = Utils.findRequiredViewAsType(source, R.id.tv_kai1, "field 'tvKai1'", RoundTextView.class);
    target.tvGuan1 = Utils.findRequiredViewAsType(source, R.id.tv_guan1, "field 'tvGuan1'", RoundTextView.class);
    // menu4, menu5 and menu6 are only found and cast. They get no listener, so unbind() has no
    // listener of theirs to remove.
    target.menu4 = Utils.findRequiredViewAsType(source, R.id.menu4, "field 'menu4'", RoundLinearLayout.class);
    target.tvKai2 = Utils.findRequiredViewAsType(source, R.id.tv_kai2, "field 'tvKai2'", RoundTextView.class);
    target.tvGuan2 = Utils.findRequiredViewAsType(source, R.id.tv_guan2, "field 'tvGuan2'", RoundTextView.class);
    target.menu5 = Utils.findRequiredViewAsType(source, R.id.menu5, "field 'menu5'", RoundLinearLayout.class);
    target.tvKai3 = Utils.findRequiredViewAsType(source, R.id.tv_kai3, "field 'tvKai3'", RoundTextView.class);
    target.tvGuan3 = Utils.findRequiredViewAsType(source, R.id.tv_guan3, "field 'tvGuan3'", RoundTextView.class);
    target.menu6 = Utils.findRequiredViewAsType(source, R.id.menu6, "field 'menu6'", RoundLinearLayout.class);
    // The three switch rows share one handler, which branches on R.id.ll_kg1, ll_kg2 and ll_kg3.
    view = Utils.findRequiredView(source, R.id.ll_kg1, "field 'llKg1' and method 'onViewClicked'");
    target.llKg1 = Utils.castView(view, R.id.ll_kg1, "field 'llKg1'", RoundLinearLayout.class);
    llKg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kg2, "field 'llKg2' and method 'onViewClicked'");
    target.llKg2 = Utils.castView(view, R.id.ll_kg2, "field 'llKg2'", RoundLinearLayout.class);
    llKg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kg3, "field 'llKg3' and method 'onViewClicked'");
    target.llKg3 = Utils.castView(view, R.id.ll_kg3, "field 'llKg3'", RoundLinearLayout.class);
    llKg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and nulled before anything else, so a second call finds null and throws
    // instead of clearing fields again.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any code that uses them later gets a
    // NullPointerException.
    target.statusBar = null;
    target.backWithText = null;
    target.back = null;
    target.backLayout = null;
    target.title = null;
    target.customCenterTabView = null;
    target.rightWithIcon = null;
    target.bg = null;
    target.bottomLineView = null;
    target.parent = null;
    target.menu1 = null;
    target.tvHc = null;
    target.menu2 = null;
    target.menu3 = null;
    target.tvKai1 = null;
    target.tvGuan1 = null;
    target.menu4 = null;
    target.tvKai2 = null;
    target.tvGuan2 = null;
    target.menu5 = null;
    target.tvKai3 = null;
    target.tvGuan3 = null;
    target.menu6 = null;
    target.llKg1 = null;
    target.llKg2 = null;
    target.llKg3 = null;

    // Removing each listener drops the anonymous class that captures target, so these views no
    // longer reach the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    menu1View.setOnClickListener(null);
    menu1View = null;
    menu2View.setOnClickListener(null);
    menu2View = null;
    menu3View.setOnClickListener(null);
    menu3View = null;
    llKg1View.setOnClickListener(null);
    llKg1View = null;
    llKg2View.setOnClickListener(null);
    llKg2View = null;
    llKg3View.setOnClickListener(null);
    llKg3View = null;
  }
}
