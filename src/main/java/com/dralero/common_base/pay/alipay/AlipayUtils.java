package com.dralero.common_base.pay.alipay;

import android.app.Activity;
import android.os.Handler;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/** Alipay app payment: the result map (resultStatus, result, memo) comes back to the caller's handler. */
public class AlipayUtils {
    /** Pays off the main thread and posts Message{what, obj = result map} to the handler. */
    public static void startAlipay(final Activity activity, final Handler handler, final int what, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                handler.sendMessage(handler.obtainMessage(what, result));
            }
        }).start();
    }
}
