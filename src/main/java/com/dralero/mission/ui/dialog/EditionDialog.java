/*
 * Centred dialog with update and cancel buttons, where only the update tap calls the listener. The
 * constructor wires cancel to a plain dismiss; show adds the update handler, shows the dialog and
 * returns it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dralero.mission.R;

/** Tells of a new version; "立即更新" tells the listener, which downloads it. */
public class EditionDialog extends Dialog {

    private EditionDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_edition);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static EditionDialog show(Context context, final OnDialogClickListener listener) {
        final EditionDialog dialog = new EditionDialog(context);
        // Dismiss runs before the callback, so the listener runs with the dialog already closing.
        // The listener must not be null.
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
