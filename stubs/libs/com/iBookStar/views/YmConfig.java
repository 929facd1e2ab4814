/*
 * Stand-in for the iBookStar novel reader SDK (com.iBookStar.views), a content service that is
 * not rebuilt here: it keeps the settings, notes each reader asked for and opens none.
 */
package com.iBookStar.views;

import android.app.Application;
import android.util.Log;

public class YmConfig {
    private static String outUserId;
    /** The out user ids the reader was asked to open for, latest last. */
    public static final java.util.List<String> asked = new java.util.ArrayList<>();

    public static void initNovel(Application application, String appId) {
    }

    public static void setTitleBarColors(int background, int text) {
    }

    public static void setOutUserId(String userId) {
        outUserId = userId;
    }

    public static void openReader() {
        asked.add(outUserId);
        Log.i("YmConfig", "reader not available for " + outUserId);
    }
}
