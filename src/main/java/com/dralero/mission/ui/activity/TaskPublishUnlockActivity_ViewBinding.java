/*
 * Connects the views of TaskPublishUnlockActivity's layout to the activity's fields and sends
 * clicks on backLayout to the activity's onClick. The constructor looks up each listed view once
 * under a root view. unbind then nulls those fields and detaches the click listener, and it may be
 * called only once per binding.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.mission.R;

public class TaskPublishUnlockActivity_ViewBinding implements Unbinder {
  private TaskPublishUnlockActivity target;

  private View backLayoutView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window content.
   */
  public TaskPublishUnlockActivity_ViewBinding(TaskPublishUnlockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskPublishUnlockActivity_ViewBinding(final TaskPublishUnlockActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent under source. The AsType and castView
    // variants also throw when the view is not of the given class, and the quoted text names the
    // field in that error.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    // The back layout is kept in its own field so unbind can still remove its listener after the
    // activity's field has been nulled.
    backLayoutView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until a posted re-enable runs
    // on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.go = Utils.findRequiredViewAsType(source, R.id.go,"field 'go'", TextView.class);
    target.go2 = Utils.findRequiredViewAsType(source, R.id.go2,"field 'go2'", TextView.class);
    target.status1 = Utils.findRequiredViewAsType(source, R.id.status1,"field 'status1'", TextView.class);
    target.status2 = Utils.findRequiredViewAsType(source, R.id.status2,"field 'status2'", TextView.class);
    target.go3 = Utils.findRequiredViewAsType(source, R.id.go3,"field 'go3'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskPublishUnlockActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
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
        target.go=null;
        target.go2=null;
        target.status1=null;
        target.status2=null;
        target.go3=null;
    // Removing the listener drops the view's path to the activity through the inner class.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
