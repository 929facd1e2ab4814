/*
 * Binds RedTopActivity's layout views to its @BindView fields and routes clicks on the back layout
 * and the publish button to its onClick(View). The constructor resolves each id under a source
 * view and casts it to the field's type. It also keeps the two clickable views so that unbind()
 * can detach their listeners after clearing the activity's fields. A binding can be unbound only
 * once.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;

public class RedTopActivity_ViewBinding implements Unbinder {
  private RedTopActivity target;

  /**
   * Stored apart from the target fields because unbind() nulls those fields before it removes
   * listeners.
   */
  private View backLayoutView;

  private View publishView;

  @UiThread
  public RedTopActivity_ViewBinding(RedTopActivity target) {
    // Uses the window's decor view, so all bound ids must be inside the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedTopActivity_ViewBinding(final RedTopActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Looked up once and then used twice: cast into the field and given the debounced click
    // listener.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners pass the clicked view, so onClick can tell back from publish by its id.
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onClick'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", RoundTextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    // The list, status and refresh views are bound as fields only and get no click handling here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedTopActivity target = this.target;
    // Throws if unbind() is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.backLayout = null;
    target.title = null;
    target.publish = null;
    target.bg = null;
    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;

    // Detaching the listeners releases the anonymous handlers that capture the target activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
