/*
 * Shows a fixed message with a single confirm button. The button dismisses the dialog and then
 * calls the listener, which lets the caller move the user on.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dralero.mission.R;

/** Step 3 of the new user's red packet: the new-user tasks earn more. */
public class RedPacketMoreDialog extends Dialog {

    private RedPacketMoreDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_red_packet_more);
    }

    /**
     * Returns the shown dialog so the caller can keep it, for example to dismiss it from outside.
     */
    public static RedPacketMoreDialog show(Context context, final OnDialogClickListener listener) {
        final RedPacketMoreDialog dialog = new RedPacketMoreDialog(context);
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Called after `dismiss`, so the listener can open the next dialog without this
                // one still on screen.
                listener.sure();
            }
        });
        dialog.show();
        return dialog;
    }

    public interface OnDialogClickListener {
        void sure();
    }
}
