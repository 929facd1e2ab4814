/*
 * Binds the views of a task-publishing activity's layout to that activity's fields and routes
 * clicks on thirteen of those views to the activity's single onClick method. The constructor looks
 * up every view by id under a root view, checks its type, and assigns it straight into the
 * activity's fields. For each clickable view it also keeps its own reference, so that unbind can
 * later remove the listener. unbind reverses all of this exactly once: it clears every activity
 * field and detaches every listener, and it throws if it is called a second time.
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

/**
 * Implements the Unbinder contract: one instance serves one activity instance from binding until
 * unbind.
 */
public class TaskPublishTaskActivity_ViewBinding implements Unbinder {
    /**
     * This holds the bound activity until unbind sets it to null, and that null is what marks the
     * bindings as cleared.
     */
    private TaskPublishTaskActivity target;

    /**
     * These fields hold the thirteen clickable views so that unbind can detach their listeners;
     * each one is assigned only after its listener is attached.
     */
    private View view7f0900bb;
    private View view7f090061;
    private View view7f090066;
    private View view7f0905f9;
    private View view7f0905fd;
    private View view7f090601;
    private View view7f090604;
    private View view7f090606;
    private View view7f090608;
    private View view7f09060a;
    private View view7f0905f2;
    private View view7f0904f5;
    private View view7f090503;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window
     * rather than a single content subtree.
     */
    public TaskPublishTaskActivity_ViewBinding(TaskPublishTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs top to bottom. A missing id or a view of the wrong type throws partway through, leaving
     * the fields before it set and the rest unset.
     */
    public TaskPublishTaskActivity_ViewBinding(final TaskPublishTaskActivity target, View source) {
        this.target = target;

        // findRequiredView throws if no view with this id exists under source. The quoted text
        // names the field in that error message.
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // Clickable views follow a four-step pattern: find the view as a plain View, cast it for
        // the field, remember it in a view field for unbind, then attach a click listener.
        View view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
        view7f0900bb = view;
        // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap produces at
        // most one call through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view forwards to the same target.onClick, so the activity must
                // tell them apart by the clicked view's id.
                target.onClick(clicked);
            }
        });
        // Views bound through findRequiredViewAsType get a type check and no listener; a type that
        // does not match throws instead of failing later at use.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
        target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
        target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.activityPlatform = Utils.findRequiredViewAsType(source, R.id.activityPlatform, "field 'activityPlatform'", TextView.class);
        // Same pattern as backLayout. The result is cast to RoundLinearLayout, so the layout must
        // declare that view type for this id.
        view = Utils.findRequiredView(source, R.id.activityPlatformLayout, "field 'activityPlatformLayout' and method 'onClick'");
        target.activityPlatformLayout = Utils.castView(view, R.id.activityPlatformLayout, "field 'activityPlatformLayout'", RoundLinearLayout.class);
        view7f090061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.activityType = Utils.findRequiredViewAsType(source, R.id.activityType, "field 'activityType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activityTypeLayout, "field 'activityTypeLayout' and method 'onClick'");
        target.activityTypeLayout = Utils.castView(view, R.id.activityTypeLayout, "field 'activityTypeLayout'", RoundLinearLayout.class);
        view7f090066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.activityTitleInput = Utils.findRequiredViewAsType(source, R.id.activityTitleInput, "field 'activityTitleInput'", EditText.class);
        // These rounded layouts wrap the text inputs and are bound only as fields, so tapping them
        // does not reach onClick.
        target.renwumingchengLayout = Utils.findRequiredViewAsType(source, R.id.renwumingchengLayout, "field 'renwumingchengLayout'", RoundLinearLayout.class);
        target.activityNameInput = Utils.findRequiredViewAsType(source, R.id.activityNameInput, "field 'activityNameInput'", EditText.class);
        target.chanpinmingchengLayout = Utils.findRequiredViewAsType(source, R.id.chanpinmingchengLayout, "field 'chanpinmingchengLayout'", RoundLinearLayout.class);
        target.activityContentInput = Utils.findRequiredViewAsType(source, R.id.activityContentInput, "field 'activityContentInput'", EditText.class);
        target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
        target.renwuyaoqiuLayout = Utils.findRequiredViewAsType(source, R.id.renwuyaoqiuLayout, "field 'renwuyaoqiuLayout'", RoundLinearLayout.class);
        target.activityTuiInput = Utils.findRequiredViewAsType(source, R.id.activityTuiInput, "field 'activityTuiInput'", EditText.class);
        target.tuiguangLayout = Utils.findRequiredViewAsType(source, R.id.tuiguangLayout, "field 'tuiguangLayout'", RoundLinearLayout.class);
        target.step1Status = Utils.findRequiredViewAsType(source, R.id.step1Status, "field 'step1Status'", TextView.class);
        // Step layouts one through seven each get their own listener and view field. Their
        // matching stepNStatus text views are bound but are not clickable.
        view = Utils.findRequiredView(source, R.id.step1Layout, "field 'step1Layout' and method 'onClick'");
        target.step1Layout = Utils.castView(view, R.id.step1Layout, "field 'step1Layout'", RoundLinearLayout.class);
        view7f0905f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.step2Status = Utils.findRequiredViewAsType(source, R.id.step2Status, "field 'step2Status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.step2Layout, "field 'step2Layout' and method 'onClick'");
        target.step2Layout = Utils.castView(view, R.id.step2Layout, "field 'step2Layout'", RoundLinearLayout.class);
        view7f0905fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.step3Status = Utils.findRequiredViewAsType(source, R.id.step3Status, "field 'step3Status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.step3Layout, "field 'step3Layout' and method 'onClick'");
        target.step3Layout = Utils.castView(view, R.id.step3Layout, "field 'step3Layout'", RoundLinearLayout.class);
        view7f090601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.step4Status = Utils.findRequiredViewAsType(source, R.id.step4Status, "field 'step4Status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.step4Layout, "field 'step4Layout' and method 'onClick'");
        target.step4Layout = Utils.castView(view, R.id.step4Layout, "field 'step4Layout'", RoundLinearLayout.class);
        view7f090604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.step5Status = Utils.findRequiredViewAsType(source, R.id.step5Status, "field 'step5Status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.step5Layout, "field 'step5Layout' and method 'onClick'");
        target.step5Layout = Utils.castView(view, R.id.step5Layout, "field 'step5Layout'", RoundLinearLayout.class);
        view7f090606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The price and count inputs are bound between step five and step six. Their position in
        // this sequence matters only for which fields are already set if a later lookup throws.
        target.activityPriceInput = Utils.findRequiredViewAsType(source, R.id.activityPriceInput, "field 'activityPriceInput'", EditText.class);
        target.activityNumInput = Utils.findRequiredViewAsType(source, R.id.activityNumInput, "field 'activityNumInput'", EditText.class);
        target.step6Status = Utils.findRequiredViewAsType(source, R.id.step6Status, "field 'step6Status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.step6Layout, "field 'step6Layout' and method 'onClick'");
        target.step6Layout = Utils.castView(view, R.id.step6Layout, "field 'step6Layout'", RoundLinearLayout.class);
        view7f090608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.step7Status = Utils.findRequiredViewAsType(source, R.id.step7Status, "field 'step7Status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.step7Layout, "field 'step7Layout' and method 'onClick'");
        target.step7Layout = Utils.castView(view, R.id.step7Layout, "field 'step7Layout'", RoundLinearLayout.class);
        view7f09060a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The status image is clickable, unlike the status text views of the steps.
        view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onClick'");
        target.status = Utils.castView(view, R.id.status, "field 'status'", ImageView.class);
        view7f0905f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.webTips1 = Utils.findRequiredViewAsType(source, R.id.webTips1, "field 'webTips1'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.webTips2 = Utils.findRequiredViewAsType(source, R.id.webTips2, "field 'webTips2'", TextView.class);
        // The preview and publish buttons are the last clickable views. Both use RoundTextView,
        // and both are dispatched to the same onClick as the step rows.
        view = Utils.findRequiredView(source, R.id.prew, "field 'prew' and method 'onClick'");
        target.prew = Utils.castView(view, R.id.prew, "field 'prew'", RoundTextView.class);
        view7f0904f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onClick'");
        target.publish = Utils.castView(view, R.id.publish, "field 'publish'", RoundTextView.class);
        view7f090503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.step1desc = Utils.findRequiredViewAsType(source, R.id.step1desc, "field 'step1desc'", TextView.class);
        target.step2desc = Utils.findRequiredViewAsType(source, R.id.step2desc, "field 'step2desc'", TextView.class);
        target.step3desc = Utils.findRequiredViewAsType(source, R.id.step3desc, "field 'step3desc'", TextView.class);
        // The field name moneyMessage and the id money_message differ in spelling. The quoted text
        // refers to the field, not to the id.
        target.moneyMessage = Utils.findRequiredViewAsType(source, R.id.money_message, "field 'moneyMessage'", TextView.class);
    }

    /**
     * Must be called at most once per binding. It releases the activity's view references and the
     * listeners that capture the activity.
     */
    @Override
    public void unbind() {
        TaskPublishTaskActivity target = this.target;
        // A second call finds target already null and throws, so callers cannot unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so even though the remaining work continues, any
        // later unbind call is rejected.
        this.target = null;

        // Nulls every field the constructor set, which lets the views be collected even while the
        // activity object lives on.
        target.statusBar = null;
        target.backWithText = null;
        target.back = null;
        target.backLayout = null;
        target.title = null;
        target.customCenterTabView = null;
        target.rightWithIcon = null;
        target.bg = null;
        target.bottomLineView = null;
        target.titleLayout = null;
        target.activityPlatform = null;
        target.activityPlatformLayout = null;
        target.activityType = null;
        target.activityTypeLayout = null;
        target.activityTitleInput = null;
        target.renwumingchengLayout = null;
        target.activityNameInput = null;
        target.chanpinmingchengLayout = null;
        target.activityContentInput = null;
        target.num1 = null;
        target.renwuyaoqiuLayout = null;
        target.activityTuiInput = null;
        target.tuiguangLayout = null;
        target.step1Status = null;
        target.step1Layout = null;
        target.step2Status = null;
        target.step2Layout = null;
        target.step3Status = null;
        target.step3Layout = null;
        target.step4Status = null;
        target.step4Layout = null;
        target.step5Status = null;
        target.step5Layout = null;
        target.activityPriceInput = null;
        target.activityNumInput = null;
        target.step6Status = null;
        target.step6Layout = null;
        target.step7Status = null;
        target.step7Layout = null;
        target.status = null;
        target.webTips1 = null;
        target.money = null;
        target.webTips2 = null;
        target.prew = null;
        target.publish = null;
        target.bottomLayout = null;
        target.step1desc = null;
        target.step2desc = null;
        target.step3desc = null;
        target.moneyMessage = null;

        // Each listener is an anonymous class holding the activity, so setting it to null breaks
        // the view-to-activity link; the saved reference is then dropped as well.
        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
        view7f090061.setOnClickListener(null);
        view7f090061 = null;
        view7f090066.setOnClickListener(null);
        view7f090066 = null;
        view7f0905f9.setOnClickListener(null);
        view7f0905f9 = null;
        view7f0905fd.setOnClickListener(null);
        view7f0905fd = null;
        view7f090601.setOnClickListener(null);
        view7f090601 = null;
        view7f090604.setOnClickListener(null);
        view7f090604 = null;
        view7f090606.setOnClickListener(null);
        view7f090606 = null;
        view7f090608.setOnClickListener(null);
        view7f090608 = null;
        view7f09060a.setOnClickListener(null);
        view7f09060a = null;
        view7f0905f2.setOnClickListener(null);
        view7f0905f2 = null;
        view7f0904f5.setOnClickListener(null);
        view7f0904f5 = null;
        view7f090503.setOnClickListener(null);
        view7f090503 = null;
    }
}
