/*
 * Stand-in for the Yilan video SDK (com.yilan.sdk), a content service that is not rebuilt here:
 * its pages are empty; once shown, they report videos played one after another, each from start
 * to end, to the registered player callback; a looping page replays its video.
 */
package com.yilan.sdk.ui.configs;

public class FeedConfig {
    private static final FeedConfig INSTANCE = new FeedConfig();

    public static FeedConfig getInstance() {
        return INSTANCE;
    }

    public FeedConfig setPlayerStyle(int style) {
        return this;
    }
}
