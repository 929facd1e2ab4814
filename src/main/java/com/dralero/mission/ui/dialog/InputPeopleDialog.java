/*
 * Centred dialog that accepts only a whole number above zero and hands it on as a string. The
 * constructor wires both buttons; show creates the dialog, shows it and returns it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.dralero.common_base.utils.ToastUtils;
import com.dralero.mission.R;

/** Entry of a custom head count for a red packet; "确定" hands on a whole number above 0. */
public class InputPeopleDialog extends Dialog {

    private InputPeopleDialog(Context context, final OnDialogClickListener listener) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_input_people);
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
                int people;
                try {
                    // Empty, fractional or out-of-int-range text such as "3.5" fails to parse and
                    // falls to 0. The check below then rejects it with a toast.
                    people = Integer.parseInt(content.getText().toString().trim());
                } catch (NumberFormatException e) {
                    people = 0;
                }
                // Negative counts such as "-2" parse, but this check rejects them.
                if (people <= 0) {
                    ToastUtils.shortToast(getContext(), "请输入人数");
                    return;
                }
                dismiss();
                // The number is rewritten from the parsed value rather than passed as typed, so
                // "007" arrives as "7" and "+5" as "5".
                listener.sure(String.valueOf(people));
            }
        });
    }

    public static InputPeopleDialog show(Context context, OnDialogClickListener listener) {
        InputPeopleDialog dialog = new InputPeopleDialog(context, listener);
        dialog.show();
        return dialog;
    }

    public interface OnDialogClickListener {
        void sure(String data);
    }
}
