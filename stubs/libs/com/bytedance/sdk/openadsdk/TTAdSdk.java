/*
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not
 * rebuilt here: it shows no ads. Splash and banner loads report "no ad"; a reward video plays
 * nothing and reports itself watched to the end, so the reward flows that follow it run.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
