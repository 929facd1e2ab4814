/*
 * Centred dialog that shows an amount with a "元" suffix and calls the listener when confirmed. The
 * constructor fills in the amount and turns off cancelling; show adds the confirm handler, shows
 * the dialog and returns it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralero.mission.R;

/** Shows the money just credited to a new user; "确定" closes it and tells the listener. */
public class NewUserGoldDialog extends Dialog {

    private NewUserGoldDialog(Context context, String money) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_new_user_gold);
        // With cancelling off, the back key does not close the dialog, so for the user the confirm
        // tap is the only way out.
        setCancelable(false);
        ((TextView) findViewById(R.id.money)).setText(String.format("%s元", money));
    }

    public static NewUserGoldDialog show(Context context, String money, final OnDialogClickListener listener) {
        final NewUserGoldDialog dialog = new NewUserGoldDialog(context, money);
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
