/*
 * Stand-in for the Yilan video SDK (com.yilan.sdk), a content service that is not rebuilt here:
 * its pages are empty; once shown, they report videos played one after another, each from start
 * to end, to the registered player callback; a looping page replays its video.
 */
package com.yilan.sdk.ui.configs;

public class LittleVideoConfig {
    private static final LittleVideoConfig INSTANCE = new LittleVideoConfig();
    private boolean videoLoop;

    public static LittleVideoConfig getInstance() {
        return INSTANCE;
    }

    public LittleVideoConfig setVideoLoop(boolean loop) {
        videoLoop = loop;
        return this;
    }

    public boolean isVideoLoop() {
        return videoLoop;
    }
}
