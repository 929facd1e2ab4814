/*
 * Binds the title-bar views of RedPublishTopActivity to its fields and sets one debounced click
 * handler on the back layout. The constructor resolves each id under a source view, and unbind()
 * clears the same fields and detaches that handler. The rightWithIcon view is bound here only as a
 * field and gets no listener.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.mission.R;

public class RedPublishTopActivity_ViewBinding implements Unbinder {
  private RedPublishTopActivity target;

  /**
   * Kept only so that unbind() can detach the back layout's listener after the target field is
   * cleared.
   */
  private View backLayoutView;

  @UiThread
  public RedPublishTopActivity_ViewBinding(RedPublishTopActivity target) {
    // Searches from the decor view, so the ids must exist in the activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPublishTopActivity_ViewBinding(final RedPublishTopActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // This one view is both stored in a field and given the click handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    // Bound without a click handler, unlike in the second publish screen.
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RedPublishTopActivity target = this.target;
    // Guards against a second unbind(). Nulling this.target first makes any later call throw.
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

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
