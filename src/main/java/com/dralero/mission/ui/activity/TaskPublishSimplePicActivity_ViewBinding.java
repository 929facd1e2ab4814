/*
 * Binds the layout of the activity that edits picture items to that activity's fields. Each
 * required id is looked up in the root and stored, with a cast where the field has a narrower
 * type. The back area and the add button forward their clicks to onClick, which tells them apart
 * by view id. unbind nulls the fields, detaches both listeners and refuses a second call.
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

public class TaskPublishSimplePicActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. It is null afterwards, and unbind checks that to throw on
     * reuse.
     */
    private TaskPublishSimplePicActivity target;

    /**
     * Kept only so unbind can clear the click listeners it set.
     */
    private View viewAdd;
    private View viewBackLayout;

    /**
     * Looks views up from the decor view, so it must be called once the layout has been set.
     */
    public TaskPublishSimplePicActivity_ViewBinding(TaskPublishSimplePicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskPublishSimplePicActivity_ViewBinding(final TaskPublishSimplePicActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // If this id is missing from the layout, the required lookup throws and names both the
        // field and onClick.
        view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
        viewBackLayout = view;
        // Repeated taps in quick succession are collapsed into a single onClick, which here runs
        // the activity's back navigation.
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
        // stepView is the container that rows are added to and removed from.
        target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", RoundTextView.class);
        viewAdd = view;
        // This click reaches onClick, which appends a blank item and its row.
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
        TaskPublishSimplePicActivity target = this.target;
        // A second unbind throws instead of touching views that are already gone.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields lets the views be freed while the activity object still exists.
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

        // Detaching the listeners removes their captured reference to the activity.
        viewBackLayout.setOnClickListener(null);
        viewBackLayout = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
