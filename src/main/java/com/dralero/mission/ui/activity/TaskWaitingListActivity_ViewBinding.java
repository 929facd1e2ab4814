/*
 * Binds TaskWaitingListActivity's annotated view fields from a root view and routes clicks on
 * backLayout to onViewClicked through a DebouncingOnClickListener. The one-argument constructor
 * uses the window's decor view as that root. unbind clears every field and the click listener and
 * may be called only once.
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

import com.dralero.mission.R;

public class TaskWaitingListActivity_ViewBinding implements Unbinder {
  private TaskWaitingListActivity target;

  /**
   * Kept only so unbind can remove the click listener from backLayout.
   */
  private View view7f0900bb;

  public TaskWaitingListActivity_ViewBinding(TaskWaitingListActivity target) {
    // Looks the views up from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TaskWaitingListActivity_ViewBinding(final TaskWaitingListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The lookup fails with a message naming the field and the method when backLayout is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    view7f0900bb = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so
    // onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along because onViewClicked checks its id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskWaitingListActivity target = this.target;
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
    target.recyclerView = null;

    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
  }
}
