/*
 * Builds a centred confirmation dialog from three strings and reports only the confirm tap. The
 * private constructor fills the views and wires cancel to a plain dismiss. The static show is the
 * only way to create one: it adds the confirm handler, shows the dialog and returns it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralero.mission.R;

/** Confirms joining a check-in zone: its title, price and period; "立即加入" tells the listener. */
public class DKPayDialog2 extends Dialog {

    private DKPayDialog2(Context context, String title, String price, String dateRange) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_dk_pay2);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.price)).setText(String.format("¥%s", price));
        ((TextView) findViewById(R.id.date)).setText(String.format("打卡周期：%s", dateRange));
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The listener must not be null, since the confirm tap calls it directly. The dialog is
     * dismissed before the callback runs, and cancel never reaches the listener.
     */
    public static DKPayDialog2 show(Context context, String title, String price, String dateRange, final OnDialogClickListener listener) {
        final DKPayDialog2 dialog = new DKPayDialog2(context, title, price, dateRange);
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
