/*
 * Binds the six view fields of SplashTipsActivity to views found by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * layout has been set. Each lookup throws if the id is absent or the view has another type.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.mission.R;

public class SplashTipsActivity_ViewBinding implements Unbinder {
  private SplashTipsActivity target;

  @UiThread
  public SplashTipsActivity_ViewBinding(SplashTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashTipsActivity_ViewBinding(SplashTipsActivity target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.kai = Utils.findRequiredViewAsType(source, R.id.kai, "field 'kai'", RoundTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SplashTipsActivity target = this.target;
    // unbind may run only once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.kai = null;
    target.content = null;
    target.parent = null;
  }
}
