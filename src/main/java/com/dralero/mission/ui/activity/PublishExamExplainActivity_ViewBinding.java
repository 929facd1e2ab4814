/*
 * Binds the explain screen's title-bar views and its RecyclerView to the activity's fields by
 * resource id, and clears them again. The constructor runs ButterKnife's required lookups in the
 * given root view, which fail when an id is missing or has the wrong type. It also connects the
 * back row to the activity's onViewClicked through a debouncing listener. unbind nulls every field
 * and detaches that listener, and it may run only once.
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

public class PublishExamExplainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private PublishExamExplainActivity target;

  /**
   * Holds the back row so unbind can remove the click listener set on it.
   */
  private View view7f0900bb;

  /**
   * Convenience form that searches the activity's whole window, starting at its decor view.
   */
  public PublishExamExplainActivity_ViewBinding(PublishExamExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishExamExplainActivity_ViewBinding(final PublishExamExplainActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The back row is both a field and a click target, so it is looked up as a plain View first,
    // kept, and only then cast.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    view7f0900bb = view;
    // The debouncing wrapper keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishExamExplainActivity target = this.target;
    // Clearing target before the fields makes a second call throw instead of silently repeating
    // the work.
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
    target.recyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
  }
}
