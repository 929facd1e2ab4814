/*
 * Binds the task submissions screen's views into MyTaskItemActivity's fields and sends clicks on
 * the back area and the three status tabs to the activity's single onClick. The constructor finds
 * each view by id, casts it to the field's type and assigns it. It keeps the four clickable views
 * in its own fields so that unbind() can detach their debounced listeners after nulling every
 * activity field. unbind() may run only once per instance.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;

public class MyTaskItemActivity_ViewBinding implements Unbinder {
  private MyTaskItemActivity target;

  private View backLayoutView;
  private View status1View;
  private View status2View;
  private View status3View;

  /**
   * Binds against the window's decor view, so setContentView must have run before this
   * constructor.
   */
  public MyTaskItemActivity_ViewBinding(MyTaskItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTaskItemActivity_ViewBinding(final MyTaskItemActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the hierarchy, using the quoted description in
    // the message, so the layout must contain every id bound here.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each status tab is bound twice over, once as the typed status field and once as a debounced
    // click source. The activity's onClick then uses the view id to choose the type it requests.
    view = Utils.findRequiredView(source, R.id.status1, "field 'status1' and method 'onClick'");
    target.status1 = Utils.castView(view, R.id.status1, "field 'status1'", TextView.class);
    status1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status2, "field 'status2' and method 'onClick'");
    target.status2 = Utils.castView(view, R.id.status2, "field 'status2'", TextView.class);
    status2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status3, "field 'status3' and method 'onClick'");
    target.status3 = Utils.castView(view, R.id.status3, "field 'status3'", TextView.class);
    status3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The multiple-status and refresh containers are bound only as fields; none of them get a
    // listener here.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTaskItemActivity target = this.target;
    // Throws if unbind already ran, since the first call clears target before anything else.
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
    target.status1 = null;
    target.status2 = null;
    target.status3 = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
    target.parent = null;

    // Each listener captures the activity, so all four are removed to drop those references from
    // views that may outlive it.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    status1View.setOnClickListener(null);
    status1View = null;
    status2View.setOnClickListener(null);
    status2View = null;
    status3View.setOnClickListener(null);
    status3View = null;
  }
}
