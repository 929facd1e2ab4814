/*
 * Drives the video list that the Mine tab's menu opens, and checks its countdown label, the reward
 * toast and the current user's gold as the server store holds it. setUp starts on the main screen
 * and takes the current user object, and the tests read gold from that object. open must run while
 * the main screen is on top, because it taps a row in tab 4's menu.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;

/** Short videos for gold, opened from the Mine tab's menu: the first play of a video counts down to a signed reward. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdListActivityTest {
    private AppHost host;
    private JsonObject me;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        me = host.server.store().currentUser();
    }

    private VideoAdListActivity open() {
        // Tab 4 is the Mine tab, and the row is matched by its menu text through
        // SignActivityTest's helper.
        host.click(SignActivityTest.row(AppStart.tab(host, 4).findViewById(R.id.menuRecyclerView), "看视频赚"));
        return host.top(VideoAdListActivity.class);
    }

    private static String time(VideoAdListActivity page) {
        return ((TextView) page.findViewById(R.id.tv_time)).getText().toString();
    }

    @Test
    public void firstPlayEarnsGold() {
        // On first play the label is digits followed by the reward suffix, and gold is 3000 before
        // any reward.
        assertTrue(time(open()).matches("[0-9]+S后领取奖励"));
        assertEquals(3000, me.get("gold").getAsInt());
        // 15 seconds of simulated time lets the countdown end: the toast reports 10, gold goes
        // from 3000 to 3010, and exactly one call is recorded under the store's game entry.
        host.advance(15000);
        assertEquals("金币到账10", host.toast());
        assertEquals(3010, me.get("gold").getAsInt());
        assertEquals(1, host.server.store().get("game").getAsJsonArray("calls").size());
    }

    @Test
    public void replayedVideoAndNoCountdownEarnNothing() {
        VideoAdListActivity page = open();
        // After 20 s the first play has already paid (3000 to 3010), and the label again reads as
        // a countdown; because it stays identical over 60 more seconds, the replay's timer does
        // not run and pays nothing.
        host.advance(20000);
        String paused = time(page);
        assertTrue(paused.matches("[0-9]+S后领取奖励"));
        host.advance(60000);
        assertEquals(paused, time(page));
        assertEquals(3010, me.get("gold").getAsInt());

        host.back();
        // With video_time at 0 and Home shown again before the page reopens, the page hides both
        // the timer and rl_red, and 30 s then earn nothing.
        host.server.store().get("home").getAsJsonObject("settings").addProperty("video_time", 0);
        AppStart.tab(host, 0);
        page = open();
        assertEquals(View.GONE, page.findViewById(R.id.tv_time).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_red).getVisibility());
        host.advance(30000);
        assertEquals(3010, me.get("gold").getAsInt());
    }
}
