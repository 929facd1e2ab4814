/*
 * Writes error-level log lines under one fixed tag; a null message is logged as the text "null".
 */
package com.dralero.common_base.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
