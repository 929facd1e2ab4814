/*
 * Shows the fixed red packet layout and then passes the caller's `HomeSignBean` back to the
 * listener. The dialog never reads the bean itself. Its single button dismisses the dialog and
 * then calls `sure`.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeSignBean;

/** The sign-in red packet of today's sign-in, shown once its doubling video has been watched. */
public class SignDayRedPacketDialog extends Dialog {

    private SignDayRedPacketDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_sign_day_red_packet);
    }

    /**
     * `bean` is not read here; it is only forwarded to `onData`.
     */
    public static void show(Context context, HomeSignBean bean, final OnDialogClickListener listener) {
        final SignDayRedPacketDialog dialog = new SignDayRedPacketDialog(context);
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.sure();
            }
        });
        dialog.show();
        // Called after `show`, so the listener can fill or react to a dialog already on screen.
        listener.onData(bean);
    }

    public interface OnDialogClickListener {
        void sure();

        /**
         * Receives exactly the bean passed to `show`.
         */
        void onData(HomeSignBean itemBean);
    }
}
