/*
 * Binds MyTaskListActivity's view fields to views found under a given root and routes clicks on
 * backLayout to onViewClicked(); unbind() undoes both. Each field is looked up by resource id and
 * checked against its declared type, so a missing or mistyped view fails at bind time rather than
 * later. The two constructors must run before unbind(), and unbind() may run only once per
 * binding.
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

public class MyTaskListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(); null afterwards marks the binding as cleared.
     */
    private MyTaskListActivity target;

    /**
     * Kept separately from target.backLayout so unbind() can still detach the listener after the
     * activity's fields are nulled.
     */
    private View view7f0900bb;

    public MyTaskListActivity_ViewBinding(MyTaskListActivity target) {
        // Using the window's decor view as the root means the activity's content view must already
        // be set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public MyTaskListActivity_ViewBinding(final MyTaskListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, naming the field in the message.
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // The view is found once and reused both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
        view7f0900bb = view;
        // The debouncing listener drops rapid repeat clicks, so onViewClicked() is not run twice
        // for one double tap.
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
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        MyTaskListActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing.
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

        // The anonymous listener captures the activity, so clearing it stops the view from keeping
        // the activity reachable.
        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
    }
}
