/*
 * Looks up each view that RedTopDetailActivity declares, by id under a root view, casts it to the
 * declared type and stores it in the activity's field. Six views also get a debounced click
 * listener that forwards to the activity's onViewClicked(View). The binding keeps those six views
 * so unbind() can detach their listeners after it clears every field and the target. Construct it
 * once per bound activity, and call unbind() only once.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.common_base.view.custom.image.CircleImageView;
import com.dralero.mission.R;
import com.flyco.roundview.RoundTextView;

/**
 * Binds RedTopDetailActivity's annotated fields to the views of its layout and wires its click
 * handlers; unbind reverses both.
 */
public class RedTopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null and uses that null to detect a second call.
   */
  private RedTopDetailActivity target;

  /**
   * Kept only so unbind() can remove the listener; each of the six ClickTarget fields pairs with
   * one setOnClickListener call below.
   */
  private View moreClickTarget;

  private View sayClickTarget;

  private View backLayoutClickTarget;

  private View imageClickTarget;

  private View llToListClickTarget;

  private View publishClickTarget;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or every required lookup fails.
   */
  public RedTopDetailActivity_ViewBinding(RedTopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that is searched; a missing id throws IllegalStateException naming the
   * field from the description string, and a view of the wrong class fails in the cast.
   */
  public RedTopDetailActivity_ViewBinding(final RedTopDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so one instance can be cast into a field and also registered
    // as a click target.
    View view;
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tv_ylq = Utils.findRequiredViewAsType(source, R.id.tv_ylq, "field 'tv_ylq'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tips1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'tips1'", TextView.class);
    target.tips2 = Utils.findRequiredViewAsType(source, R.id.tips2, "field 'tips2'", TextView.class);
    // Kept as a plain View, so no cast is done and a view of any class with this id is accepted.
    target.ll1 = Utils.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.userRecyclerView = Utils.findRequiredViewAsType(source, R.id.userRecyclerView, "field 'userRecyclerView'", RecyclerView.class);
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.picRecyclerView, "field 'picRecyclerView'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    // Each clickable view is looked up once and reused: the same instance is stored in the field,
    // remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    moreClickTarget = view;
    // The debouncing listener suppresses a rapid repeat click; every handler here calls the same
    // onViewClicked(View), which gets the clicked view as its only way to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allText = Utils.findRequiredViewAsType(source, R.id.allText, "field 'allText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.say, "field 'say' and method 'onViewClicked'");
    target.say = Utils.castView(view, R.id.say, "field 'say'", RoundTextView.class);
    sayClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sayRecyclerView = Utils.findRequiredViewAsType(source, R.id.sayRecyclerView, "field 'sayRecyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toList, "field 'llToList' and method 'onViewClicked'");
    target.llToList = Utils.castView(view, R.id.ll_toList, "field 'llToList'", LinearLayout.class);
    llToListClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // publish has no field in the activity, so it is found only to attach the listener, and its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.publish, "method 'onViewClicked'");
    publishClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedTopDetailActivity target = this.target;
    // A second unbind() finds target null and throws rather than touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the activity, while the local copy is
    // still used below.
    this.target = null;

    target.tvUrl = null;
    target.bg = null;
    target.tvNickname = null;
    target.tv_ylq = null;
    target.civAvatar = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvMoney = null;
    target.tips1 = null;
    target.tips2 = null;
    target.ll1 = null;
    target.userRecyclerView = null;
    target.picRecyclerView = null;
    target.tvTime = null;
    target.bottomLayout = null;
    target.more = null;
    target.allText = null;
    target.say = null;
    target.sayRecyclerView = null;
    target.back = null;
    target.top = null;
    target.backLayout = null;
    target.image = null;
    target.llToList = null;

    // Listeners are removed through the saved views rather than the activity fields, which are
    // already null at this point.
    moreClickTarget.setOnClickListener(null);
    moreClickTarget = null;
    sayClickTarget.setOnClickListener(null);
    sayClickTarget = null;
    backLayoutClickTarget.setOnClickListener(null);
    backLayoutClickTarget = null;
    imageClickTarget.setOnClickListener(null);
    imageClickTarget = null;
    llToListClickTarget.setOnClickListener(null);
    llToListClickTarget = null;
    publishClickTarget.setOnClickListener(null);
    publishClickTarget = null;
  }
}
