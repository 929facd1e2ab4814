/*
 * Bottom dialog that shows a price with "元" and reports one of three payment choices. The dialog
 * itself is the click handler for the three buttons; show builds it and shows it without returning
 * it.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dralero.mission.R;

/** Shows the amount to pay and reports the chosen payment: balance, Alipay or WeChat. */
public class PayChooseTypeDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept so that onClick, which runs after construction, can reach the listener.
     */
    private final OnDialogClickListener listener;

    private PayChooseTypeDialog(Context context, String price, OnDialogClickListener listener) {
        super(context, R.style.BottomDialogStyle);
        this.listener = listener;
        setContentView(R.layout.dialog_pay_choose_type);
        getWindow().setGravity(Gravity.BOTTOM);
        ((TextView) findViewById(R.id.price)).setText(String.format("%s元", price));
        findViewById(R.id.balance).setOnClickListener(this);
        findViewById(R.id.alipay).setOnClickListener(this);
        findViewById(R.id.wx).setOnClickListener(this);
    }

    /**
     * The listener must not be null; it is called only from onClick.
     */
    public static void show(Context context, String price, OnDialogClickListener listener) {
        new PayChooseTypeDialog(context, price, listener).show();
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs first, then the handler dispatches on the view id. Only the three payment
        // buttons use this handler, so only the wx button reaches the final branch.
        dismiss();
        if (v.getId() == R.id.balance) {
            listener.balance();
        } else if (v.getId() == R.id.alipay) {
            listener.alipay();
        } else {
            listener.wx();
        }
    }

    public interface OnDialogClickListener {
        void balance();

        void alipay();

        void wx();
    }
}
