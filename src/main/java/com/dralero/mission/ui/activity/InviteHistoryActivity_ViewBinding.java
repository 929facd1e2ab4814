/*
 * Wires an InviteHistoryActivity to its layout. It binds the shared title-bar views plus a tab
 * strip and a non-scrolling pager into the activity's fields, and it routes debounced clicks on
 * the back layout to the activity. unbind clears all those fields and the back-layout listener,
 * and calling it a second time throws.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dralero.common_base.view.widgets.NoScrollViewPager;
import com.dralero.mission.R;

public class InviteHistoryActivity_ViewBinding implements Unbinder {
    private InviteHistoryActivity target;
    /**
     * Kept only so unbind can clear the back layout's click listener.
     */
    private View view7f0900bb;

    public InviteHistoryActivity_ViewBinding(InviteHistoryActivity target) {
        // This convenience form uses the window's decor view as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public InviteHistoryActivity_ViewBinding(final InviteHistoryActivity target, View source) {
        this.target = target;

        // Temporary for the one view that is both a bound field and a click source.
        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
        view7f0900bb = view;
        // Rapid repeated clicks are suppressed, so the activity's handler runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not forwarded, because this activity's onViewClicked takes
                // no arguments.
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
        target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
        target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
        // Lookups throw when an id is absent or the view has another class, so the layout must
        // provide a TabLayout and a NoScrollViewPager under these ids.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        InviteHistoryActivity target = this.target;
        // The target becomes null on the first unbind, making any later call fail here.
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
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener stops the back layout from keeping the activity reachable through
        // the anonymous handler.
        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
    }
}
