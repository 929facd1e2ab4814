/*
 * Centred dialog with a text box that hands a non-blank, trimmed code to the listener. The
 * constructor wires both buttons, with cancel as a plain dismiss; show creates the dialog, shows
 * it and returns it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dralero.common_base.utils.ToastUtils;
import com.dralero.mission.R;

/** Entry of the inviter's invitation code; "确定" hands the code on. */
public class InputCodeDialog extends Dialog {

    private InputCodeDialog(Context context, final OnDialogClickListener listener) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_input_code);
        final EditText content = findViewById(R.id.content);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are dropped before the empty check. So "  AB12 " reaches the
                // listener as "AB12", and "   " is rejected with a toast while the dialog stays
                // open.
                String code = content.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.shortToast(getContext(), "请输入邀请码");
                    return;
                }
                // The dialog is dismissed only on valid input, and the listener must not be null.
                dismiss();
                listener.sure(code);
            }
        });
    }

    public static InputCodeDialog show(Context context, OnDialogClickListener listener) {
        InputCodeDialog dialog = new InputCodeDialog(context, listener);
        dialog.show();
        return dialog;
    }

    public interface OnDialogClickListener {
        void sure(String inputCode);
    }
}
