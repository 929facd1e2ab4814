/*
 * Stand-in for the Yilan video SDK (com.yilan.sdk), a content service that is not rebuilt here:
 * its pages are empty; once shown, they report videos played one after another, each from start
 * to end, to the registered player callback; a looping page replays its video.
 */
package com.yilan.sdk.ui.category;

import com.yilan.sdk.ui.YLVideoPage;

public class ChannelFragment extends YLVideoPage {
    @Override
    protected boolean loops() {
        return false;
    }

    @Override
    protected String tag() {
        return "feed";
    }
}
