/*
 * Connects an ArticleDetailActivity's view fields and click handling to its layout. The
 * constructor looks up each id in the source view and assigns the matching field. For seven views
 * it also installs a DebouncingOnClickListener that forwards clicks to target.onClick. It keeps
 * those clickable views so that unbind can later detach the listeners and null every field. A
 * second unbind throws.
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

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there detects bindings that were already cleared.
   */
  private ArticleDetailActivity target;

  /**
   * This and the other clickable fields are kept only so unbind can remove the listeners it
   * installed.
   */
  private View backLayoutClickable;

  private View urlClickable;

  private View sayClickable;

  private View moreClickable;

  private View shareClickable;

  private View topClickable;

  private View addClickable;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // Uses the window's decor view, so it must run after the activity's content view is set; any
    // required id that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // A single lookup serves both the field and its listener; the description string appears only
    // in the error when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutClickable = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread processes its re-enable post, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.url, "field 'url' and method 'onClick'");
    target.url = Utils.castView(view, R.id.url, "field 'url'", TextView.class);
    urlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.picRecyclerView, "field 'picRecyclerView'", RecyclerView.class);
    target.allText = Utils.findRequiredViewAsType(source, R.id.allText, "field 'allText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.say, "field 'say' and method 'onClick'");
    target.say = Utils.castView(view, R.id.say, "field 'say'", TextView.class);
    sayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sayRecyclerView = Utils.findRequiredViewAsType(source, R.id.sayRecyclerView, "field 'sayRecyclerView'", RecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", RoundTextView.class);
    moreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", RoundTextView.class);
    shareClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tv_top' and method 'onClick'");
    target.tv_top = Utils.castView(view, R.id.tv_top, "field 'tv_top'", TextView.class);
    topClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_add has no field in the activity; it is looked up only to attach the click listener, and
    // the view is kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    addClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails the null check
    // above.
    this.target = null;

    target.back = null;
    target.backLayout = null;
    target.bg = null;
    target.top = null;
    target.text = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.url = null;
    target.picRecyclerView = null;
    target.allText = null;
    target.say = null;
    target.sayRecyclerView = null;
    target.contentLayout = null;
    target.more = null;
    target.share = null;
    target.bottomLayout = null;
    target.tv_top = null;

    // Removing the listeners drops the anonymous classes that reference the activity through
    // target.
    backLayoutClickable.setOnClickListener(null);
    backLayoutClickable = null;
    urlClickable.setOnClickListener(null);
    urlClickable = null;
    sayClickable.setOnClickListener(null);
    sayClickable = null;
    moreClickable.setOnClickListener(null);
    moreClickable = null;
    shareClickable.setOnClickListener(null);
    shareClickable = null;
    topClickable.setOnClickListener(null);
    topClickable = null;
    addClickable.setOnClickListener(null);
    addClickable = null;
  }
}
