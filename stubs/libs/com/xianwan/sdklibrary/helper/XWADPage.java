/*
 * Stand-in for the Xianwan game-ad SDK (com.xianwan.sdklibrary), an ad service that is not
 * rebuilt here: it keeps the configuration and opens no ad wall.
 */
package com.xianwan.sdklibrary.helper;

import android.util.Log;

public class XWADPage {
    /** The vendor's wall is a web page of its own: the stand-in opens nothing and says so. */
    public static void jumpToAD(XWADPageConfig config) {
        Log.i("XWADPage", "game wall not available (page " + config.pageType + ")");
    }
}
