/*
 * Shows the received amount and a "sure" button. The button closes this dialog and then hands
 * control to the caller's listener, which opens the next step.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralero.mission.R;

/** Step 1 of the new user's red packet: the amount received; "open" goes on to the next step. */
public class RedPacketOpenDialog extends Dialog {

    private RedPacketOpenDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_red_packet_open);
    }

    /**
     * `money` is displayed exactly as passed in, so the caller must format it, for example "0.30".
     */
    public static RedPacketOpenDialog show(Context context, String money, final OnDialogClickListener listener) {
        final RedPacketOpenDialog dialog = new RedPacketOpenDialog(context);
        ((TextView) dialog.findViewById(R.id.money)).setText(money);
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The listener runs only after this dialog is dismissed, so the next step's dialog
                // opens without this one behind it.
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
