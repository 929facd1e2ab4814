/*
 * Stand-in for the Yilan video SDK (com.yilan.sdk), a content service that is not rebuilt here:
 * its pages are empty; once shown, they report videos played one after another, each from start
 * to end, to the registered player callback; a looping page replays its video.
 */
package com.yilan.sdk.player.ylplayer;

import com.yilan.sdk.player.ylplayer.callback.OnPlayerCallBack;

public class YLPlayerConfig {
    private static final YLPlayerConfig INSTANCE = new YLPlayerConfig();
    private OnPlayerCallBack callBack;

    public static YLPlayerConfig config() {
        return INSTANCE;
    }

    /** The callback replaces the one registered before. */
    public YLPlayerConfig registerPlayerCallBack(OnPlayerCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public OnPlayerCallBack getPlayerCallBack() {
        return callBack;
    }
}
