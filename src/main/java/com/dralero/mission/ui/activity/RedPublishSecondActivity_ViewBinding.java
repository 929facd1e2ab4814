/*
 * Binds the views of RedPublishSecondActivity's layout to the activity's fields and wires two
 * click handlers, then reverses all of it on unbind. The constructor looks up each view by
 * resource id under a source view, casts it to the field's type, and stores it on the target. It
 * also keeps its own references to the two clickable views. unbind() needs those references to
 * detach the listeners after the activity's fields are cleared, and it may run only once per
 * binding.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.mission.R;

/**
 * Holds the target activity and the clickable views between construction and unbind(). A null
 * target marks the binding as already released.
 */
public class RedPublishSecondActivity_ViewBinding implements Unbinder {
  private RedPublishSecondActivity target;

  /**
   * Kept only so that unbind() can remove the click listener set on the back layout.
   */
  private View backLayoutView;

  private View rightWithIconView;

  @UiThread
  public RedPublishSecondActivity_ViewBinding(RedPublishSecondActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPublishSecondActivity_ViewBinding(final RedPublishSecondActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent or the view has
    // the wrong type.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The view is fetched once and then used twice: it is cast for the field and it gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // Debounced so rapid repeat taps do not fire the handler again; the back layout calls the
    // no-argument onViewClicked().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rightWithIcon, "field 'rightWithIcon' and method 'onViewClicked'");
    target.rightWithIcon = Utils.castView(view, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    rightWithIconView = view;
    // Unlike the back layout, this handler passes the clicked view to onViewClicked(v).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    target.recyclerImages = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'recyclerImages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RedPublishSecondActivity target = this.target;
    // A second unbind() on the same binding throws instead of silently doing nothing.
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
    target.etTitle = null;
    target.etContent = null;
    target.etUrl = null;
    target.recyclerImages = null;

    // Listeners are removed through the stored views because the matching target fields were
    // nulled just above.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    rightWithIconView.setOnClickListener(null);
    rightWithIconView = null;
  }
}
