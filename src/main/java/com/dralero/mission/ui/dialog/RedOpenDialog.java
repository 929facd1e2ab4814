/*
 * Shows the sender's nickname and avatar on the red packet card, with two buttons. "open" closes
 * the card and reports back to the caller. "close" only closes it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.R;

/** The card of a welfare red packet with its sender's avatar and name; "open" takes it. */
public class RedOpenDialog extends Dialog {

    private RedOpenDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_red_open);
    }

    /**
     * `avatar` is handed to `ViewUtils.loadImage` as given, and `nickname` is set as the text
     * unchanged.
     */
    public static void show(Context context, String nickname, String avatar, final OnDialogClickListener listener) {
        final RedOpenDialog dialog = new RedOpenDialog(context);
        ((TextView) dialog.findViewById(R.id.nickname)).setText(nickname);
        ViewUtils.loadImage(context, avatar, (ImageView) dialog.findViewById(R.id.avatar));
        dialog.findViewById(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The listener is told only on "open", and only after the dialog is dismissed.
                listener.sure();
            }
        });
        // Closing does not call the listener, so the caller hears nothing when the packet is left
        // unopened.
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public interface OnDialogClickListener {
        void sure();
    }
}
