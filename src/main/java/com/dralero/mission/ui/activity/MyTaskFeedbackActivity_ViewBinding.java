/*
 * Binds the feedback screen's views from a layout into the matching fields of
 * MyTaskFeedbackActivity and routes clicks on backLayout and submit to the activity's onClick. The
 * constructor looks up every view by id, casts it to the field's type and stores it, keeping the
 * two clickable views in fields of its own. unbind() reverses this by nulling each activity field
 * and detaching both click listeners. It must be called at most once per instance.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.flyco.roundview.RoundTextView;
import com.dralero.mission.R;

public class MyTaskFeedbackActivity_ViewBinding implements Unbinder {
  private MyTaskFeedbackActivity target;

  private View backLayoutView;
  private View submitView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public MyTaskFeedbackActivity_ViewBinding(MyTaskFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTaskFeedbackActivity_ViewBinding(final MyTaskFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the quoted description if the id is absent
    // from the source hierarchy, so a layout missing any of these ids breaks binding at
    // construction.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The same view both fills the backLayout field and gets the debounced click listener; it is
    // kept in backLayoutView so unbind can remove that listener later.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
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
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.mPhotosSnpl, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", RoundTextView.class);
    submitView = view;
    // The submit button shares the activity's single onClick, which must tell the two sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTaskFeedbackActivity target = this.target;
    // A second unbind on the same instance throws here, because target was already nulled by the
    // first call.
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
    target.mPhotosSnpl = null;
    target.content = null;
    target.number = null;
    target.submit = null;

    // Listeners are removed after the fields are nulled; each one captures target, so leaving them
    // attached would keep the activity reachable from its views.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
