/*
 * Looks up each widget the open-type activity uses inside a root view, stores it in the activity's
 * matching field, and sends taps on eight of them to the activity's single onClick method. The
 * clickable ones are the back layout, the four type tabs, the two open-type rows and the submit
 * button. The constructor must run after the layout is inflated, since every lookup is required
 * and fails on a missing id. unbind reverses the work by clearing the activity's fields and
 * detaching the eight listeners, and it may be called only once per binding.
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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.dralero.mission.R;

public class TaskPublishSetOpenTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays non-null until unbind, which sets it to null and treats a null
   * value as "already cleared".
   */
  private TaskPublishSetOpenTypeActivity target;

  /**
   * Each clickable widget is also kept in its own field like this one, so unbind can still remove
   * its listener after the activity's fields have been cleared.
   */
  private View backLayoutView;

  private View type1View;

  private View type2View;

  private View type3View;

  private View type4View;

  private View openTypeLayout1View;

  private View openTypeLayout2View;

  private View submitView;

  /**
   * Searches the whole window's decor view, so this form only works once the activity has set its
   * content view; otherwise the first required lookup fails.
   */
  public TaskPublishSetOpenTypeActivity_ViewBinding(TaskPublishSetOpenTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below is searched under source, so source must contain the full layout, including the
   * step inputs and the submit button.
   */
  public TaskPublishSetOpenTypeActivity_ViewBinding(final TaskPublishSetOpenTypeActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable widget: found as a plain View, cast into the activity's field,
    // then remembered for unbind.
    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The description names both the field and the method, so a missing id produces an error
    // message that points at both bindings.
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // The debouncing listener folds rapid repeat taps into one call, so a double tap on back or
    // submit does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, which tells the widgets apart by view id.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
    target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    // The four type tabs are TextViews that serve both as fields and as click sources.
    view = Utils.findRequiredView(source, R.id.type1, "field 'type1' and method 'onClick'");
    target.type1 = Utils.castView(view, R.id.type1, "field 'type1'", TextView.class);
    type1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2, "field 'type2' and method 'onClick'");
    target.type2 = Utils.castView(view, R.id.type2, "field 'type2'", TextView.class);
    type2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type3, "field 'type3' and method 'onClick'");
    target.type3 = Utils.castView(view, R.id.type3, "field 'type3'", TextView.class);
    type3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type4, "field 'type4' and method 'onClick'");
    target.type4 = Utils.castView(view, R.id.type4, "field 'type4'", TextView.class);
    type4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get a typed lookup and no listener.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.pic1, "field 'pic1'", ImageView.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
    target.view2Input = Utils.findRequiredViewAsType(source, R.id.view2Input, "field 'view2Input'", EditText.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", ImageView.class);
    target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", TextView.class);
    // The two open-type rows are LinearLayouts whose whole area is clickable.
    view = Utils.findRequiredView(source, R.id.openTypeLayout1, "field 'openTypeLayout1' and method 'onClick'");
    target.openTypeLayout1 = Utils.castView(view, R.id.openTypeLayout1, "field 'openTypeLayout1'", LinearLayout.class);
    openTypeLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", ImageView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", TextView.class);
    view = Utils.findRequiredView(source, R.id.openTypeLayout2, "field 'openTypeLayout2' and method 'onClick'");
    target.openTypeLayout2 = Utils.castView(view, R.id.openTypeLayout2, "field 'openTypeLayout2'", LinearLayout.class);
    openTypeLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", LinearLayout.class);
    // The four input/container pairs are bound in order; each input is an EditText and each
    // container is a rounded LinearLayout from the roundview library.
    target.view1Layout1Input = Utils.findRequiredViewAsType(source, R.id.view1Layout1Input, "field 'view1Layout1Input'", EditText.class);
    target.view1Layout1 = Utils.findRequiredViewAsType(source, R.id.view1Layout1, "field 'view1Layout1'", RoundLinearLayout.class);
    target.view2Layout1Input = Utils.findRequiredViewAsType(source, R.id.view2Layout1Input, "field 'view2Layout1Input'", EditText.class);
    target.view2Layout1 = Utils.findRequiredViewAsType(source, R.id.view2Layout1, "field 'view2Layout1'", RoundLinearLayout.class);
    target.view3Layout1Input = Utils.findRequiredViewAsType(source, R.id.view3Layout1Input, "field 'view3Layout1Input'", EditText.class);
    target.view3Layout1 = Utils.findRequiredViewAsType(source, R.id.view3Layout1, "field 'view3Layout1'", RoundLinearLayout.class);
    target.view4Layout1Input = Utils.findRequiredViewAsType(source, R.id.view4Layout1Input, "field 'view4Layout1Input'", EditText.class);
    target.view4Layout1 = Utils.findRequiredViewAsType(source, R.id.view4Layout1, "field 'view4Layout1'", RoundLinearLayout.class);
    // Submit is a rounded TextView and, like the tabs, is both stored in a field and wired to
    // onClick.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", RoundTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // close1 is bound as a field only; any click handling for it has to be set up by the activity
    // itself.
    target.close1 = Utils.findRequiredViewAsType(source, R.id.close1, "field 'close1'", ImageView.class);
  }

  /**
   * Clears the activity's view references before detaching the listeners, so the window's views
   * can be released with the activity.
   */
  @Override
  public void unbind() {
    TaskPublishSetOpenTypeActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later call fail at the check above, even if an exception
    // interrupts the clearing below.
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
    target.type1 = null;
    target.type2 = null;
    target.type3 = null;
    target.type4 = null;
    target.pic1 = null;
    target.view1 = null;
    target.view2Input = null;
    target.radio1 = null;
    target.wx = null;
    target.openTypeLayout1 = null;
    target.radio2 = null;
    target.web = null;
    target.openTypeLayout2 = null;
    target.view2 = null;
    target.view3 = null;
    target.view1Layout1Input = null;
    target.view1Layout1 = null;
    target.view2Layout1Input = null;
    target.view2Layout1 = null;
    target.view3Layout1Input = null;
    target.view3Layout1 = null;
    target.view4Layout1Input = null;
    target.view4Layout1 = null;
    target.submit = null;
    target.close1 = null;

    // Listeners are removed through the saved views, because the activity's fields were just set
    // to null and can no longer reach them.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
    type3View.setOnClickListener(null);
    type3View = null;
    type4View.setOnClickListener(null);
    type4View = null;
    openTypeLayout1View.setOnClickListener(null);
    openTypeLayout1View = null;
    openTypeLayout2View.setOnClickListener(null);
    openTypeLayout2View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
