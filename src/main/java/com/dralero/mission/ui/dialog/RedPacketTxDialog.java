/*
 * Shows a fixed message with one confirm button. The button dismisses the dialog and then calls
 * the listener so the caller can continue, for example toward withdrawal.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dralero.mission.R;

/** Step 2 of the new user's red packet: the packet is in the balance and can be withdrawn. */
public class RedPacketTxDialog extends Dialog {

    private RedPacketTxDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_red_packet_tx);
    }

    /**
     * Returns the displayed dialog so the caller keeps a handle on it for later dismissal.
     */
    public static RedPacketTxDialog show(Context context, final OnDialogClickListener listener) {
        final RedPacketTxDialog dialog = new RedPacketTxDialog(context);
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Called after `dismiss`, so whatever the listener opens appears without this
                // dialog on top.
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
