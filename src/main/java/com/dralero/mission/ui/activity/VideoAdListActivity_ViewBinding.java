/*
 * Binds VideoAdListActivity's view fields from a root view and sends clicks on backLayout and
 * rl_red to onViewClicked. The one-argument constructor uses the activity window's decor view as
 * the root. The findRequired lookups fail if an id is missing or has the wrong type. unbind nulls
 * the fields and removes both listeners, which is why the activity's tick and handler code check
 * views for null.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.mission.R;
import com.dralero.mission.utils.CircularProgressView;

public class VideoAdListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a second unbind fails because it is already
   * null.
   */
  private VideoAdListActivity target;

  /**
   * Kept so unbind can remove the click listener after the target field is cleared.
   */
  private View backLayoutView;

  private View rlRedView;

  /**
   * Uses the decor view as the root, so every bound id is searched for in the whole window.
   */
  public VideoAdListActivity_ViewBinding(VideoAdListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoAdListActivity_ViewBinding(final VideoAdListActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    View view;
    // The same view serves as both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_red, "field 'rl_red' and method 'onViewClicked'");
    target.rl_red = Utils.castView(view, R.id.rl_red, "field 'rl_red'", RelativeLayout.class);
    rlRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", CircularProgressView.class);
  }

  @Override
  public void unbind() {
    VideoAdListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.frame = null;
    target.tv_time = null;
    target.rl_red = null;
    target.progress_bar = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    rlRedView.setOnClickListener(null);
    rlRedView = null;
  }
}
