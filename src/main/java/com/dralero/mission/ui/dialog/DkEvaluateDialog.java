/*
 * Bottom sheet with a caller-supplied heading and a text box that hands non-blank text to the
 * listener. The constructor anchors the window at the bottom at full width and does all the
 * wiring, including the validated submit. show only creates the dialog, shows it and returns it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dralero.common_base.utils.ToastUtils;
import com.dralero.mission.R;

/** Bottom input sheet of the check-in zone (a post, a comment or a reply) under the caller's title; "发布" hands the text on. */
public class DkEvaluateDialog extends Dialog {

    private DkEvaluateDialog(Context context, String title, final OnDialogClickListener listener) {
        super(context, R.style.BottomDialogStyle);
        setContentView(R.layout.dialog_dk_evaluate);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.title)).setText(title);
        final EditText content = findViewById(R.id.content);
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so whitespace-only input counts as empty.
                // For example, "   " shows the toast and keeps the sheet open, while "  hi " is
                // passed on as "hi".
                String text = content.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.shortToast(getContext(), "请输入内容");
                    return;
                }
                // The sheet closes only here or through the default back-key cancel, because no
                // cancel button is wired.
                dismiss();
                listener.submit(text);
            }
        });
    }

    public static DkEvaluateDialog show(Context context, String title, OnDialogClickListener listener) {
        DkEvaluateDialog dialog = new DkEvaluateDialog(context, title, listener);
        dialog.show();
        return dialog;
    }

    public interface OnDialogClickListener {
        void submit(String content);
    }
}
