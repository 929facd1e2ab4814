/*
 * Stand-in for the Yilan video SDK (com.yilan.sdk), a content service that is not rebuilt here:
 * its pages are empty; once shown, they report videos played one after another, each from start
 * to end, to the registered player callback; a looping page replays its video.
 */
package com.yilan.sdk.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.yilan.sdk.player.ylplayer.YLPlayerConfig;
import com.yilan.sdk.player.ylplayer.callback.OnPlayerCallBack;

/** The stand-in's video page: empty, it plays videos of VIDEO_MS one after another (or one in a loop) while resumed. */
public abstract class YLVideoPage extends Fragment {
    public static final long VIDEO_MS = 20000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int video;
    private int loops;
    private boolean playing;
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            OnPlayerCallBack callBack = YLPlayerConfig.config().getPlayerCallBack();
            if (callBack != null) {
                if (loops()) {
                    callBack.onLoopComplete(tag(), id(), "", ++loops);
                } else {
                    callBack.onComplete(tag(), id(), "");
                }
            }
            if (loops()) {
                handler.postDelayed(this, VIDEO_MS);
                return;
            }
            video++;
            playing = false;
            play();
        }
    };

    /** Whether a video that ends is reported as a loop rather than as complete. */
    protected abstract boolean loops();

    protected abstract String tag();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout page = new FrameLayout(inflater.getContext());
        page.setBackgroundColor(Color.BLACK);
        return page;
    }

    @Override
    public void onResume() {
        super.onResume();
        play();
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(end);
        OnPlayerCallBack callBack = YLPlayerConfig.config().getPlayerCallBack();
        if (callBack != null) {
            callBack.onPause(tag(), id(), "");
        }
    }

    /** Starts the current video (or resumes it after a pause) and ends it VIDEO_MS later. */
    private void play() {
        OnPlayerCallBack callBack = YLPlayerConfig.config().getPlayerCallBack();
        if (callBack != null) {
            if (playing) {
                callBack.onResume(tag(), id(), "");
            } else {
                callBack.onStart(tag(), id(), "");
            }
        }
        playing = true;
        handler.postDelayed(end, VIDEO_MS);
    }

    private String id() {
        return tag() + "-" + video;
    }
}
