/*
 * Centred dialog for a positive amount, prefilled from a double and optionally capped by a numeric
 * string. The confirm handler parses the input, checks the floor and then the cap, and only then
 * dismisses and calls the listener. show creates the dialog, shows it and returns it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dralero.common_base.utils.ToastUtils;
import com.dralero.mission.R;

import java.math.BigDecimal;

/** Entry of a red packet's amount, prefilled with the current one and capped at the server's maximum; "确定" hands it on. */
public class InputMoneyDialog extends Dialog {

    private InputMoneyDialog(Context context, double current, final String max, final OnDialogClickListener listener) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_input_money);
        final EditText content = findViewById(R.id.content);
        // Going through the double's decimal string drops a trailing ".0": 5.0 shows as "5", and
        // 1.0E7 shows as "10000000" instead of scientific notation. current must be finite,
        // because "NaN" cannot build a BigDecimal.
        content.setText(new BigDecimal(String.valueOf(current)).stripTrailingZeros().toPlainString());
        content.setSelection(content.length());
        ((TextView) findViewById(R.id.max)).setText(TextUtils.isEmpty(max) ? "" : String.format("最多可投放%s元", max));
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = content.getText().toString().trim();
                double money;
                try {
                    money = Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    money = 0;
                }
                if (money <= 0) {
                    ToastUtils.shortToast(getContext(), "请输入金额");
                    return;
                }
                // A null or empty max means there is no cap; otherwise max must parse as a number.
                // With max "100", "150" is rejected and "99.9" passes.
                if (!TextUtils.isEmpty(max) && money > Double.parseDouble(max)) {
                    ToastUtils.shortToast(getContext(), String.format("最多可投放%s元", max));
                    return;
                }
                dismiss();
                // The listener gets the trimmed text as typed, not the parsed value, so "05"
                // arrives as "05".
                listener.sure(text);
            }
        });
    }

    public static InputMoneyDialog show(Context context, double current, String max, OnDialogClickListener listener) {
        InputMoneyDialog dialog = new InputMoneyDialog(context, current, max, listener);
        dialog.show();
        return dialog;
    }

    public interface OnDialogClickListener {
        void sure(String data);
    }
}
