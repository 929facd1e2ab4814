/*
 * Shows the gold from the doubling video and a single confirm button. The button dismisses the
 * dialog, then calls the listener.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralero.mission.R;

/** Shows the gold earned by the sign-in doubling video. */
public class SignDayGoldDialog extends Dialog {

    private SignDayGoldDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_sign_day_gold);
    }

    /**
     * `gold` is inserted as given: "20" displays as "+20金币", so the caller must pass it without a
     * sign or unit.
     */
    public static void show(Context context, String gold, final OnDialogClickListener listener) {
        final SignDayGoldDialog dialog = new SignDayGoldDialog(context);
        ((TextView) dialog.findViewById(R.id.gold)).setText(String.format("+%s金币", gold));
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Runs after `dismiss`, so anything the listener opens is not covered by this
                // dialog.
                listener.sure();
            }
        });
        dialog.show();
    }

    public interface OnDialogClickListener {
        void sure();
    }
}
