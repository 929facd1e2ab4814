/*
 * Bottom sheet with a single text box that hands non-blank comment text to the listener. The
 * constructor anchors the window at the bottom at full width and wires the validated send button.
 * show creates the dialog, shows it and returns it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.dralero.common_base.utils.ToastUtils;
import com.dralero.mission.R;

/** Bottom input sheet for a comment on a welfare post; "发送" hands the text on. */
public class EvaluateDialog extends Dialog {

    private EvaluateDialog(Context context, final OnDialogClickListener listener) {
        super(context, R.style.BottomDialogStyle);
        setContentView(R.layout.dialog_evaluate);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final EditText content = findViewById(R.id.content);
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first makes whitespace-only input count as empty, which shows the toast
                // and keeps the sheet open. The listener gets the trimmed text, so "  ok " arrives
                // as "ok".
                String text = content.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.shortToast(getContext(), "请输入评论内容");
                    return;
                }
                dismiss();
                // No cancel button is wired, so apart from this path the sheet closes only through
                // the default back-key cancel, which calls no listener.
                listener.submit(text);
            }
        });
    }

    /** type: both callers pass "0"; the sheet looks the same for it. */
    public static EvaluateDialog show(Context context, String type, OnDialogClickListener listener) {
        EvaluateDialog dialog = new EvaluateDialog(context, listener);
        dialog.show();
        return dialog;
    }

    public interface OnDialogClickListener {
        void submit(String content);
    }
}
