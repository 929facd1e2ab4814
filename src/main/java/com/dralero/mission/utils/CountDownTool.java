package com.dralero.mission.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown that can be paused and resumed (the video player's callbacks drive it). Ticks every
 * second with the time left, and a last time with 0 before {@link #finish()}.
 */
public abstract class CountDownTool {
    private static final long INTERVAL = 1000;
    private final long millisInFuture;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remaining;
    private long endTime;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining = Math.max(0, endTime - SystemClock.elapsedRealtime());
            onTick(remaining);
            if (remaining <= 0) {
                running = false;
                finish();
            } else {
                handler.postDelayed(this, Math.min(INTERVAL, remaining));
            }
        }
    };

    public CountDownTool(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        this.remaining = millisInFuture;
    }

    protected abstract void onTick(long millisUntilFinished);

    protected abstract void finish();

    /** Starts again from the full duration. */
    public void start() {
        stop();
        remaining = millisInFuture;
        resume();
    }

    public void pause() {
        if (running) {
            remaining = Math.max(0, endTime - SystemClock.elapsedRealtime());
            stop();
        }
    }

    public void resume() {
        if (running || remaining <= 0) {
            return;
        }
        running = true;
        endTime = SystemClock.elapsedRealtime() + remaining;
        handler.postDelayed(tick, Math.min(INTERVAL, remaining));
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
