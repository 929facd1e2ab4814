/*
 * Centred dialog with a text box that hands a non-blank, trimmed reason to the listener. The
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

/** The publisher's reason for rejecting a submission; "确定" hands the reason on. */
public class MyTaskRefuseResonDialog extends Dialog {

    private MyTaskRefuseResonDialog(Context context, final OnDialogClickListener listener) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_my_task_refuse_reson);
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
                // The reason is trimmed before the empty check, so a reason made only of spaces is
                // rejected with a toast and the dialog stays open for another try.
                String msg = content.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.shortToast(getContext(), "请输入拒绝原因");
                    return;
                }
                dismiss();
                // The listener receives the trimmed reason; for example, " late " arrives as
                // "late".
                listener.sure(msg);
            }
        });
    }

    public static MyTaskRefuseResonDialog show(Context context, OnDialogClickListener listener) {
        MyTaskRefuseResonDialog dialog = new MyTaskRefuseResonDialog(context, listener);
        dialog.show();
        return dialog;
    }

    public interface OnDialogClickListener {
        void sure(String msg);
    }
}
