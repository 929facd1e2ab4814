/*
 * Turns JPush debug logging off, then starts the service with the given context.
 */
package com.dralero.common_base.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JpushUtils {
    /** Starts the push service. */
    public static void init(Context context) {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
    }
}
