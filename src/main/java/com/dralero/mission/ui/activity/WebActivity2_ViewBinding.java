/*
 * Connects a WebActivity2 to its views. The constructor looks up each bound id under the source
 * view and assigns it to its field, and backLayout also gets a debounced listener that calls
 * onViewClicked. unbind nulls the fields, removes that listener, and may run only once.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.mission.R;

/**
 * Binds WebActivity2's annotated fields to the views of its layout and wires its click handlers;
 * unbind reverses both.
 */
public class WebActivity2_ViewBinding implements Unbinder {
  private WebActivity2 target;

  /**
   * Kept so unbind can clear the listener after backLayout's field has been nulled.
   */
  private View backLayoutClickTarget;

  public WebActivity2_ViewBinding(WebActivity2 target) {
    // Defaults the lookup root to the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity2_ViewBinding(final WebActivity2 target, View source) {
    this.target = target;

    View view;
    // Each find call throws if the id is missing from the layout, and the AsType calls also check
    // the view's class. The quoted text names the field in that error.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutClickTarget = view;
    // Debounced: a click that follows another too closely is dropped.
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
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebActivity2 target = this.target;
    // A second unbind throws, because the first one set target to null.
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
    target.webView = null;

    // Removing the listener releases the activity that the anonymous listener holds through
    // target.
    backLayoutClickTarget.setOnClickListener(null);
    backLayoutClickTarget = null;
  }
}
