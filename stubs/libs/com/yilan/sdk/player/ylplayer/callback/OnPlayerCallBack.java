/*
 * Stand-in for the Yilan video SDK (com.yilan.sdk), a content service that is not rebuilt here:
 * its pages are empty; once shown, they report videos played one after another, each from start
 * to end, to the registered player callback; a looping page replays its video.
 */
package com.yilan.sdk.player.ylplayer.callback;

public interface OnPlayerCallBack {
    void onStart(String tag, String id, String title);

    void onPause(String tag, String id, String title);

    void onResume(String tag, String id, String title);

    void onComplete(String tag, String id, String title);

    void onLoopComplete(String tag, String id, String title, int count);

    void onStuckStart(String tag, String id, String title);

    void onStuckEnd(String tag, String id, String title);

    void onError(String tag, String id, String title);

    void onStop(String tag, String id, String title);
}
