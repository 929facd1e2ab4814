/*
 * Connects one activity's layout to its fields. The constructor looks up each required view by
 * resource id in the given root and stores it on the target activity. It also wires the back area
 * and the add button so their clicks reach the activity's onClick. unbind reverses all of this and
 * may run only once per binding.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.mission.R;

public class TaskPublishSetStepActivity_ViewBinding implements Unbinder {
    /**
     * Target whose fields are filled in. It is set to null by unbind, and unbind also checks it to
     * detect a second call.
     */
    private TaskPublishSetStepActivity target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners after the
     * activity's own fields are nulled.
     */
    private View viewAdd;
    private View viewBackLayout;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set, or the required lookups below fail.
     */
    public TaskPublishSetStepActivity_ViewBinding(TaskPublishSetStepActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskPublishSetStepActivity_ViewBinding(final TaskPublishSetStepActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // This view is looked up once and then cast for the field, so the field and the click
        // listener refer to the same object.
        view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
        viewBackLayout = view;
        // The debouncing listener collapses rapid repeated taps into one call of the activity's
        // onClick, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
        target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
        target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
        target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", LinearLayout.class);
        // Same pattern as the back area: one lookup, typed as RoundTextView for the field, with
        // the click routed to onClick.
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", RoundTextView.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        TaskPublishSetStepActivity target = this.target;
        // Calling unbind a second time throws rather than failing on null views further down.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so this binding no longer holds the activity.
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
        target.stepView = null;
        target.add = null;
        target.scrollView = null;

        // Removing the listeners drops the anonymous classes that capture the activity.
        viewBackLayout.setOnClickListener(null);
        viewBackLayout = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
