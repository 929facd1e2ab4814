/*
 * Stand-in for the Yilan video SDK (com.yilan.sdk), a content service that is not rebuilt here:
 * its pages are empty; once shown, they report videos played one after another, each from start
 * to end, to the registered player callback; a looping page replays its video.
 */
package com.yilan.sdk.ui;

import android.app.Application;

public class YLUIInit {
    private static final YLUIInit INSTANCE = new YLUIInit();

    public static YLUIInit getInstance() {
        return INSTANCE;
    }

    public YLUIInit setApplication(Application application) {
        return this;
    }

    public YLUIInit setAccessKey(String key) {
        return this;
    }

    public YLUIInit setAccessToken(String token) {
        return this;
    }

    public YLUIInit setSID(String sid) {
        return this;
    }

    public YLUIInit logEnable(boolean enable) {
        return this;
    }

    public YLUIInit aaid(String aaid) {
        return this;
    }

    public YLUIInit oaid(String oaid) {
        return this;
    }

    public YLUIInit vaid(String vaid) {
        return this;
    }

    public void build() {
    }
}
