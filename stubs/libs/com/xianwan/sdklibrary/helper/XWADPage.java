/*
 * Stand-in for the Xianwan game-ad SDK (com.xianwan.sdklibrary), an ad service that is not
 * rebuilt here: it keeps the configuration, notes each wall asked for and opens none.
 */
package com.xianwan.sdklibrary.helper;

import android.util.Log;

public class XWADPage {
    /** The walls the app asked for, latest last. */
    public static final java.util.List<XWADPageConfig> asked = new java.util.ArrayList<>();

    /** The vendor's wall is a web page of its own: the stand-in opens nothing and says so. */
    public static void jumpToAD(XWADPageConfig config) {
        asked.add(config);
        Log.i("XWADPage", "game wall not available (page " + config.pageType + ")");
    }
}
