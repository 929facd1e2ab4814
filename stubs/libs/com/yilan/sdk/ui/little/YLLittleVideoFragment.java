/*
 * Stand-in for the Yilan video SDK (com.yilan.sdk), a content service that is not rebuilt here:
 * its pages are empty; once shown, they report videos played one after another, each from start
 * to end, to the registered player callback; a looping page replays its video.
 */
package com.yilan.sdk.ui.little;

import com.yilan.sdk.ui.YLVideoPage;
import com.yilan.sdk.ui.configs.LittleVideoConfig;

public class YLLittleVideoFragment extends YLVideoPage {
    public static YLLittleVideoFragment newInstance() {
        return new YLLittleVideoFragment();
    }

    @Override
    protected boolean loops() {
        return LittleVideoConfig.getInstance().isVideoLoop();
    }

    @Override
    protected String tag() {
        return "little";
    }
}
