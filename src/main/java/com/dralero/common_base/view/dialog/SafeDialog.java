/*
 * A consent dialog that back and outside taps cannot close, so the user must pick a button. Each
 * button dismisses it and then reports the choice to the listener, if one is set; what follows
 * "disagree" is up to that listener.
 */
package com.dralero.common_base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dralero.common_base.R;

/** First-run privacy consent: "agree" goes on with the start, "disagree" closes the app. */
public class SafeDialog extends Dialog {
    private OnDialogClickListener listener;

    public SafeDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_safe);
        // Without this the dialog could be closed with neither callback being called.
        setCancelable(false);
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.sure();
                }
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
    }

    public void setListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
    }

    public interface OnDialogClickListener {
        void sure();

        void cancel();
    }
}
