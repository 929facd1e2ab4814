/*
 * Connects an InviteFriendsActivity to its layout. The constructor finds each required view by id
 * under a root view and stores it in the activity's fields. It also gives the back layout a
 * debounced click handler that passes the clicked view to the activity's onViewClicked. unbind
 * reverses this by nulling every bound field and detaching that handler, and it may run only once
 * per binding.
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

import com.dralero.mission.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
    private InviteFriendsActivity target;
    /**
     * Holds the back layout so unbind can later remove the listener, which captures the activity.
     */
    private View view7f0900bb;

    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        // Searches from the window's decor view, so every id is looked up across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.backWithText = Utils.findRequiredViewAsType(source, R.id.backWithText, "field 'backWithText'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // Fetched as a plain View first because this one instance is both stored in a field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
        view7f0900bb = view;
        // The debouncing listener ignores clicks that arrive in quick succession after one is
        // accepted, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.customCenterTabView = Utils.findRequiredViewAsType(source, R.id.customCenterTabView, "field 'customCenterTabView'", LinearLayout.class);
        target.rightWithIcon = Utils.findRequiredViewAsType(source, R.id.rightWithIcon, "field 'rightWithIcon'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
        target.bottomLineView = Utils.findRequiredView(source, R.id.bottomLineView, "field 'bottomLineView'");
        // A missing id, or a view of another class, makes the lookup throw, so the layout must
        // hold a RecyclerView under this id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InviteFriendsActivity target = this.target;
        // The first unbind sets the target to null, so a second call fails here rather than
        // clearing fields again.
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

        // Detaching the listener drops the view's indirect reference to the activity held by the
        // anonymous listener.
        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
    }
}
