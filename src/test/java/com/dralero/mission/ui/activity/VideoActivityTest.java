package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;

import com.dralero.mission.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;

/** Channel videos for gold: nothing in the app opens this screen, so the test opens it by its own start(). */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    @Test
    public void watchingEarnsGold() {
        AppHost host = AppStart.toMain();
        VideoActivity.start();
        host.settle();
        host.top(VideoActivity.class);
        host.advance(15000);
        assertEquals("金币到账10", host.toast());
        assertEquals(3010, host.server.store().currentUser().get("gold").getAsInt());
    }
}
