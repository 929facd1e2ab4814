/*
 * Centred confirmation dialog whose confirm tap calls the listener and whose cancel tap only
 * closes it. The private constructor wires cancel; show adds the confirm handler, shows the dialog
 * and returns it, so callers get a dialog already on screen.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dralero.mission.R;

/** Asks before leaving the app; "退出" tells the listener. */
public class ExitDialog extends Dialog {

    private ExitDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static ExitDialog show(Context context, final OnDialogClickListener listener) {
        final ExitDialog dialog = new ExitDialog(context);
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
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
