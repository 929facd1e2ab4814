/*
 * Centred notice dialog where the confirm tap dismisses it and then calls the listener, while
 * cancel only dismisses. The constructor wires cancel; show adds the confirm handler, shows the
 * dialog and returns it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dralero.mission.R;

/** The notice shown before claiming a task; "确认领取" tells the listener. */
public class LingTaskDialog extends Dialog {

    private LingTaskDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_ling_task);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static LingTaskDialog show(Context context, final OnDialogClickListener listener) {
        final LingTaskDialog dialog = new LingTaskDialog(context);
        // Each show call creates a separate dialog with its own handler. The listener must not be
        // null.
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
