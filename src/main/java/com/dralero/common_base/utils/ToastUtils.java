/*
 * Shows short toasts; show and shortToast do the same thing, and Toast.makeText needs a thread
 * with a Looper, normally the main thread.
 */
package com.dralero.common_base.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void shortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String msg) {
        shortToast(context, msg);
    }
}
