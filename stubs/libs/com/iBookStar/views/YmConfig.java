/*
 * Stand-in for the iBookStar novel reader SDK (com.iBookStar.views), a content service that is
 * not rebuilt here: it keeps the settings and opens no reader.
 */
package com.iBookStar.views;

import android.app.Application;
import android.util.Log;

public class YmConfig {
    private static String outUserId;

    public static void initNovel(Application application, String appId) {
    }

    public static void setTitleBarColors(int background, int text) {
    }

    public static void setOutUserId(String userId) {
        outUserId = userId;
    }

    public static void openReader() {
        Log.i("YmConfig", "reader not available for " + outUserId);
    }
}
