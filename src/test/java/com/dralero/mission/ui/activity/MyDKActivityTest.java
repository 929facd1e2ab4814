/*
 * Opens the Mine tab's check-in entry and walks the lists of zones and products the user joined,
 * one zone's detail and its day planner. Both tests edit the shared server store before opening
 * the screens, so each list is built from the changed data. The planner test counts the member's
 * done entries in the store to prove that each successful check-in adds exactly one.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.dralero.mission.ui.fragment.MainChild2FragmentTest;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import standin.host.AppHost;
import standin.server.Store;

/** My check-ins, opened from the Mine tab: by kind and status, one's detail and its day planner. */
@RunWith(RobolectricTestRunner.class)
public class MyDKActivityTest {
    private AppHost host;
    private Store store;

    @Before
    public void setUp() {
        // Each test starts from the main screen with a freshly seeded store, so the edits below do
        // not carry over between tests.
        host = AppStart.toMain();
        store = host.server.store();
    }

    private View open() {
        // The Mine tab's first menu row opens MyDKActivity, and the decor view is answered so that
        // page helpers can find its tabs.
        host.click(AppStart.tab(host, 4).findViewById(R.id.menu1));
        return host.top(MyDKActivity.class).getWindow().getDecorView();
    }

    @Test
    public void myZonesByKindAndStatus() {
        // Adds a membership of the current user (10001) in lock 2 with no check-ins yet, so it
        // shows up on the products page as still running.
        JsonObject product = new JsonObject();
        product.addProperty("id", "90");
        product.addProperty("lock_id", "2");
        product.addProperty("uid", "10001");
        product.add("done", new JsonArray());
        store.get("lock").getAsJsonArray("members").add(product);
        // Dropping one done entry of member 1 changes how the reading zone is classed, and the
        // default zone list no longer shows it.
        store.find("lock", "members", "id", "1").getAsJsonArray("done").remove(0);
        View zones = MainChild2FragmentTest.page(host, open(), 0);
        assertFalse(AppStart.shows(zones, "7天读书打卡"));
        // Flow chip 1 is a status filter; under it the reading zone appears as failed.
        host.click(((ViewGroup) zones.findViewById(R.id.flowLayout)).getChildAt(1));
        assertTrue(AppStart.shows(MainChild2FragmentTest.row(zones, "7天读书打卡"), "任务失败"));
        // The previous click may have put a new screen on top, so the products page is looked up
        // again from the current top window.
        View products = MainChild2FragmentTest.page(host, host.top().getWindow().getDecorView(), 1);
        assertTrue(AppStart.shows(MainChild2FragmentTest.row(products, "打卡免费拿蓝牙耳机"), "进行中"));
        // Five check-ins on task 201, one for each of the last five days (today back to four days
        // ago), plus the refunded flag make the product count as refunded under filter chip 3.
        for (int day = 0; day < 5; day++) {
            JsonObject done = new JsonObject();
            done.addProperty("taskid", "201");
            done.addProperty("date", LocalDate.now().minusDays(day).toString());
            product.getAsJsonArray("done").add(done);
        }
        product.addProperty("refunded", 1);
        host.click(((ViewGroup) products.findViewById(R.id.flowLayout)).getChildAt(3));
        assertTrue(AppStart.shows(MainChild2FragmentTest.row(products, "打卡免费拿蓝牙耳机"), "退款成功"));
    }

    @Test
    public void myZoneDetailLeadsToTheDayPlanner() {
        // Opens the detail of member 1's reading zone from the first page of the list.
        host.click(MainChild2FragmentTest.row(MainChild2FragmentTest.page(host, open(), 0), "7天读书打卡"));
        MyDKProductActivity mine = host.top(MyDKProductActivity.class);
        // The seeded member has two done entries out of a seven-day goal, hence "2/7".
        assertTrue(AppStart.shows(mine.getWindow().getDecorView(), "已打卡2/7天"));
        host.click(mine.findViewById(R.id.tv_events));
        DKEventsActivity planner = host.top(DKEventsActivity.class);
        assertTrue(AppStart.shows(planner.findViewById(R.id.recyclerView), "今日"));
        View tasks = planner.findViewById(R.id.recyclerView2);
        host.click(MainChild2FragmentTest.row(tasks, "读书签到").findViewById(R.id.dk1));
        assertTrue(AppStart.shows(MainChild2FragmentTest.row(tasks, "读书签到"), "已打卡"));
        // A plain check-in adds one done entry to member 1, taking the count from 2 to 3.
        assertEquals(3, store.find("lock", "members", "id", "1").getAsJsonArray("done").size());
        // When the reward video reports no verification, the video task must stay unchecked and
        // add nothing to the store.
        TTRewardVideoAd.testVerified = false;
        host.click(MainChild2FragmentTest.row(tasks, "看视频打卡").findViewById(R.id.dk1));
        assertTrue(AppStart.shows(MainChild2FragmentTest.row(tasks, "看视频打卡"), "未打卡"));
        TTRewardVideoAd.testVerified = true;
        host.click(MainChild2FragmentTest.row(tasks, "看视频打卡").findViewById(R.id.dk1));
        assertTrue(AppStart.shows(MainChild2FragmentTest.row(tasks, "看视频打卡"), "已打卡"));
        // Only the verified viewing adds an entry, so the count is 4 (the seeded 2, plus one plain
        // check-in and one verified video), not 5.
        assertEquals(4, store.find("lock", "members", "id", "1").getAsJsonArray("done").size());
    }
}
