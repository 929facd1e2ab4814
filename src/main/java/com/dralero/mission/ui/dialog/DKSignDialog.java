/*
 * Centred confirmation dialog whose confirm button calls the listener's sign callback. The
 * constructor wires cancel to a plain dismiss; show adds the confirm handler, shows the dialog and
 * returns it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dralero.mission.R;

/** Asks before today's check-in of a sign-in task; "签到" tells the listener. */
public class DKSignDialog extends Dialog {

    private DKSignDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_dk_sign);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static DKSignDialog show(Context context, final OnDialogClickListener listener) {
        final DKSignDialog dialog = new DKSignDialog(context);
        // The listener must not be null. Cancel or the back key closes the dialog without calling
        // sign.
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.sign();
            }
        });
        dialog.show();
        return dialog;
    }

    public interface OnDialogClickListener {
        void sign();
    }
}
