/*
 * Binds the pay screen's layout views to fields on the target activity and attaches debounced
 * click handlers to eight of them. unbind() undoes this. The one-argument constructor searches the
 * whole window, starting from its decor view. Every lookup is required, so a missing id fails
 * binding with the quoted field description. The back layout calls the no-argument
 * onViewClicked(); the other seven pass the clicked view to onViewClicked(View), so the activity
 * must tell them apart by id. unbind() may run only once; a second call throws.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.mission.R;

public class RedPublishPayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). A null value is how a repeated unbind() is
   * detected.
   */
  private RedPublishPayActivity target;

  /**
   * Each view that gets a click listener is kept in a field like this one, so unbind() can detach
   * its listener without searching the layout again.
   */
  private View backLayoutClick;

  private View toRedPrewClick;

  private View ivEditMoneyClick;

  private View tvLlClick;

  private View ivJesmClick;

  private View tvSelXyClick;

  private View tvXyClick;

  private View tvSubmitClick;

  @UiThread
  public RedPublishPayActivity_ViewBinding(RedPublishPayActivity target) {
    // The decor view is the root of the activity's window, so ids anywhere in its content view can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPublishPayActivity_ViewBinding(final RedPublishPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails binding with this description string when the id is absent from the
    // layout, rather than leaving the field null.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // For clickable views the lookup is done once: the result is cast into the activity field,
    // stored for unbind(), and then given a listener.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutClick = view;
    // The debouncing listener drops repeat clicks that arrive before the current click has been
    // handled. This keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only the back layout uses the no-argument overload. Every other clickable view below
        // goes to onViewClicked(View).
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.to_red_prew, "field 'toRedPrew' and method 'onViewClicked'");
    target.toRedPrew = Utils.castView(view, R.id.to_red_prew, "field 'toRedPrew'", RoundTextView.class);
    toRedPrewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so that one activity method can branch on its id for all seven
        // buttons.
        target.onViewClicked(v);
      }
    });
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_money, "field 'ivEditMoney' and method 'onViewClicked'");
    target.ivEditMoney = Utils.castView(view, R.id.iv_edit_money, "field 'ivEditMoney'", ImageView.class);
    ivEditMoneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'tvMessage2'", TextView.class);
    // The click target tvLl is cast to ImageView even though its field name starts with tv; the
    // cast type is what the activity field must declare.
    view = Utils.findRequiredView(source, R.id.tv_ll, "field 'tvLl' and method 'onViewClicked'");
    target.tvLl = Utils.castView(view, R.id.tv_ll, "field 'tvLl'", ImageView.class);
    tvLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jesm, "field 'ivJesm' and method 'onViewClicked'");
    target.ivJesm = Utils.castView(view, R.id.iv_jesm, "field 'ivJesm'", ImageView.class);
    ivJesmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_xy, "field 'tvSelXy' and method 'onViewClicked'");
    target.tvSelXy = Utils.castView(view, R.id.tv_sel_xy, "field 'tvSelXy'", TextView.class);
    tvSelXyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onViewClicked'");
    target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
    tvXyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, because the field is cleared before the views are
    // released.
    RedPublishPayActivity target = this.target;
    // Calling unbind() twice reaches this throw, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding views from the layout after
    // unbinding.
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
    target.tvTitle = null;
    target.tvContent = null;
    target.tvUrl = null;
    target.recyclerView = null;
    target.toRedPrew = null;
    target.recyclerView2 = null;
    target.tvMoney = null;
    target.tvMoney2 = null;
    target.ivEditMoney = null;
    target.tvMessage = null;
    target.tvMessage2 = null;
    target.tvLl = null;
    target.ivJesm = null;
    target.tvSelXy = null;
    target.tvXy = null;
    target.tvSubmit = null;

    // The anonymous listeners hold a reference to the target activity. Removing them breaks that
    // link before the stored views are dropped.
    backLayoutClick.setOnClickListener(null);
    backLayoutClick = null;
    toRedPrewClick.setOnClickListener(null);
    toRedPrewClick = null;
    ivEditMoneyClick.setOnClickListener(null);
    ivEditMoneyClick = null;
    tvLlClick.setOnClickListener(null);
    tvLlClick = null;
    ivJesmClick.setOnClickListener(null);
    ivJesmClick = null;
    tvSelXyClick.setOnClickListener(null);
    tvSelXyClick = null;
    tvXyClick.setOnClickListener(null);
    tvXyClick = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
  }
}
