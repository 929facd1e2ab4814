/*
 * A centered confirm dialog: initContent sets the message, "cancel" only dismisses, and "sure"
 * dismisses and then calls the optional listener. The caller supplies the theme.
 */
package com.dralero.common_base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralero.common_base.R;

/** A confirm dialog: the message, "cancel" closes it, "sure" closes it and tells the listener. */
public class CenterTipsDialog extends Dialog {
    private final TextView content;
    private OnDialogClickListener listener;

    public CenterTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.base_dialog_center_tips);
        content = findViewById(R.id.content);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no listener set, "sure" just closes the dialog.
                if (listener != null) {
                    listener.sure();
                }
            }
        });
    }

    /**
     * Can be called before or after the dialog is shown, since the text view exists from the
     * constructor on.
     */
    public void initContent(String text) {
        content.setText(text);
    }

    public void setListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
    }

    public interface OnDialogClickListener {
        void sure();
    }
}
