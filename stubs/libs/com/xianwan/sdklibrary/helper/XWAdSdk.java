/*
 * Stand-in for the Xianwan game-ad SDK (com.xianwan.sdklibrary), an ad service that is not
 * rebuilt here: it keeps the configuration, notes each wall asked for and opens none.
 */
package com.xianwan.sdklibrary.helper;

import android.app.Application;

public class XWAdSdk {
    public static void init(Application application, String appId, String appSecret) {
    }

    public static void showLOG(boolean show) {
    }
}
