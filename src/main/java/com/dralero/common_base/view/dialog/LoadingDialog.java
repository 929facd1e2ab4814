/*
 * A wait dialog that the user cannot dismiss, with an optional message line under the caller's
 * control.
 */
package com.dralero.common_base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dralero.common_base.R;

/** The "please wait" dialog of BaseActivity and BaseFragment. */
public class LoadingDialog extends Dialog {
    private final TextView message;

    public LoadingDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_loading);
        // Back and outside taps do not close it; only code dismisses it.
        setCancelable(false);
        message = findViewById(R.id.message);
    }

    /**
     * Null or empty text hides the message view, so no blank line takes space.
     */
    public void setMessage(String msg) {
        message.setText(msg);
        message.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }
}
