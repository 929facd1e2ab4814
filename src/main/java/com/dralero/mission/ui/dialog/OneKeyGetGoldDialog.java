/*
 * Centred dialog that shows "+<gold>金币" and calls the listener on confirm. show fills in the text
 * itself and returns nothing, so callers hold no reference with which to dismiss the dialog.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralero.mission.R;

/** Shows the gold just claimed with the one-tap claim of the video tasks. */
public class OneKeyGetGoldDialog extends Dialog {

    /**
     * No cancel button is wired and cancelling stays at its default. So the back key can close the
     * dialog without the listener ever being called.
     */
    private OneKeyGetGoldDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_one_key_get_gold);
    }

    public static void show(Context context, String gold, final OnDialogClickListener listener) {
        final OneKeyGetGoldDialog dialog = new OneKeyGetGoldDialog(context);
        ((TextView) dialog.findViewById(R.id.gold)).setText(String.format("+%s金币", gold));
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.sure();
            }
        });
        dialog.show();
    }

    public interface OnDialogClickListener {
        void sure();
    }
}
