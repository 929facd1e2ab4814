/*
 * Connects TaskPublishUploadLogoActivity's layout views to its fields and forwards clicks on
 * backLayout, pic1, close1 and submit to the activity's single onClick. The constructor searches
 * the given root once and needs every listed id to exist with the expected class. unbind reverses
 * this once, nulling the activity's fields and detaching the four listeners.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.mission.R;

public class TaskPublishUploadLogoActivity_ViewBinding implements Unbinder {
  private TaskPublishUploadLogoActivity target;

  private View backLayoutView;

  private View pic1View;

  private View close1View;

  private View submitView;

  public TaskPublishUploadLogoActivity_ViewBinding(TaskPublishUploadLogoActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TaskPublishUploadLogoActivity_ViewBinding(final TaskPublishUploadLogoActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // For each clickable id, the view is looked up once, cast into the activity's field and also
    // kept here. That lets unbind reach it after the activity's field is null.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // Debounced listeners share one enabled flag across views. A click on any of the four views
    // that arrives before the posted re-enable runs is dropped, so tapping pic1 and then submit in
    // the same frame runs only pic1's action.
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
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1' and method 'onClick'");
    target.pic1 = Utils.castView(view, R.id.pic1, "field 'pic1'", ImageView.class);
    pic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close1, "field 'close1' and method 'onClick'");
    target.close1 = Utils.castView(view, R.id.close1, "field 'close1'", ImageView.class);
    close1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", RoundTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskPublishUploadLogoActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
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
    target.pic1 = null;
    target.close1 = null;
    target.submit = null;

    // The listeners hold the activity through the final target parameter. Detaching them stops the
    // views from keeping the activity reachable.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    pic1View.setOnClickListener(null);
    pic1View = null;
    close1View.setOnClickListener(null);
    close1View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
