/*
 * Binds LoginActivity's WeChat button, agreement checkbox and agreement text to its fields. Both
 * clickable views send debounced clicks to the activity's single onViewClicked, which gets the
 * tapped view. unbind clears the fields and both listeners and throws if it is called twice.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.dralero.mission.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    /**
     * These two fields keep the two click sources so unbind can detach their listeners.
     */
    private View view7f0906a2;
    private View view7f09027b;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.towx, "field 'towx' and method 'onViewClicked'");
        target.towx = Utils.castView(view, R.id.towx, "field 'towx'", RoundTextView.class);
        view7f0906a2 = view;
        // Both listeners forward the view itself so the activity can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field is named ivCheck while the layout id is iv_check; both must stay in step with
        // the activity.
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
        target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A null target means unbind already ran, so the call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.towx = null;
        target.ivCheck = null;
        target.tvXy = null;

        // Each listener is removed so neither view keeps a reference to the activity.
        view7f0906a2.setOnClickListener(null);
        view7f0906a2 = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
    }
}
