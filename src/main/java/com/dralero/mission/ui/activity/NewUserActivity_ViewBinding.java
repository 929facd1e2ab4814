/*
 * Binds NewUserActivity's view fields to views found under a given root and sends clicks on
 * backLayout and lingqu to the activity's onClick(View). Each required view is looked up by id and
 * checked against its field's type, so a missing view fails at bind time. unbind() nulls the
 * fields and detaches both listeners, and it may run only once.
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

import com.flyco.roundview.RoundLinearLayout;
import com.dralero.mission.R;

public class NewUserActivity_ViewBinding implements Unbinder {
    private NewUserActivity target;

    /**
     * Holds the backLayout view so unbind() can detach its listener after the field is nulled.
     */
    private View view7f0900bb;

    /**
     * Holds the lingqu view for the same reason.
     */
    private View view7f0903d2;

    public NewUserActivity_ViewBinding(NewUserActivity target) {
        // The decor view root requires the content view to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NewUserActivity_ViewBinding(final NewUserActivity target, View source) {
        this.target = target;

        View view;
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
        view7f0900bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through so onClick can branch on its id.
                target.onClick(p0);
            }
        });
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // lingqu is bound both as a field and as a click source, with one lookup serving both.
        view = Utils.findRequiredView(source, R.id.lingqu, "field 'lingqu' and method 'onClick'");
        target.lingqu = Utils.castView(view, R.id.lingqu, "field 'lingqu'", TextView.class);
        view7f0903d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RoundLinearLayout.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewUserActivity target = this.target;
        // Calling unbind() twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.backLayout = null;
        target.empty = null;
        target.recyclerView = null;
        target.lingqu = null;
        target.bottomLayout = null;
        target.parent = null;

        // Detaching the listeners releases the captured activity from both views.
        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
        view7f0903d2.setOnClickListener(null);
        view7f0903d2 = null;
    }
}
