/*
 * Attaches a LookVideoStepActivity to its layout. It fills the activity's title-bar fields and a
 * parent container from views found by id, and it gives the back layout a debounced handler that
 * calls the activity's no-argument onViewClicked. unbind nulls those fields, removes the handler
 * and rejects a second call.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralero.mission.R;

public class LookVideoStepActivity_ViewBinding implements Unbinder {
    private LookVideoStepActivity target;
    /**
     * Retains the back layout only so its listener can be removed in unbind.
     */
    private View view7f0900bb;

    public LookVideoStepActivity_ViewBinding(LookVideoStepActivity target) {
        // Uses the whole window's decor view as the search root for every id.
        this(target, target.getWindow().getDecorView());
    }

    public LookVideoStepActivity_ViewBinding(final LookVideoStepActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // Looked up untyped first so the same view can be cast into its field and also receive the
        // click listener.
        view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
        view7f0900bb = view;
        // Quick repeated taps are collapsed into one, and the handler forwards no view argument.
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
        // This container must exist under this id as a LinearLayout, or the constructor throws.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LookVideoStepActivity target = this.target;
        // The binding is cleared on the first call, so unbinding twice fails at this check.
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

        // Dropping the listener ends the back layout's reference to the activity through the
        // anonymous handler.
        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
    }
}
