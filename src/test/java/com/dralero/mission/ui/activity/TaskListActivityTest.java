/*
 * Robolectric tests for the task hall, reached from the home tab's 更多 button. Also holds static
 * helpers that other test classes reuse: openHall, category, list, copyTask and order. copyTask
 * and order edit the server Store directly before the hall loads, so the list reflects them. Tests
 * cover category filtering, a sort tab, paging, the countdown on a held task, a hall opened
 * pre-filtered by an unlock task, and when the screenshot task list appears.
 */
package com.dralero.mission.ui.activity;

import static com.dralero.mission.ui.fragment.MainChild2FragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.dralero.mission.ui.fragment.MainChild2FragmentTest;
import com.google.gson.JsonObject;
import com.mdad.sdk.mduisdk.AdManager;
import com.mdad.sdk.mduisdk.model.ScreenShotBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** The task hall: categories, sort tabs, paging, held tasks' countdowns, the pre-filtered start and screenshot tasks. */
@RunWith(RobolectricTestRunner.class)
public class TaskListActivityTest {
    private AppHost host;
    private Store store;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
    }

    /** Home → "更多" → the task hall. */
    static TaskListActivity openHall(AppHost host) {
        host.click(AppStart.tab(host, 0).findViewById(R.id.more));
        return host.top(TaskListActivity.class);
    }

    static void category(AppHost host, TaskListActivity hall, String title) {
        host.click(row(hall.findViewById(R.id.recyclerView_type), title));
    }

    static RecyclerView list(TaskListActivity hall) {
        return hall.findViewById(R.id.recyclerView);
    }

    /** A copy of seeded task `from` (index 0..3) under a new id and name, with no orders yet. */
    static JsonObject copyTask(Store store, int from, String id, String name) {
        // deepCopy keeps the seeded task unchanged when the copy's id and name are overwritten.
        // The copy is appended to the end of tasks.
        JsonObject t = store.get("task").getAsJsonArray("tasks").get(from).getAsJsonObject().deepCopy();
        t.addProperty("id", id);
        t.addProperty("name", name);
        store.get("task").getAsJsonArray("tasks").add(t);
        return t;
    }

    /** An order of the current user on the task, in the given status, held for 30 minutes. */
    static JsonObject order(Store store, String id, String taskId, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("taskid", taskId);
        // uid 10001 matches the user the known device logs in as, so the hall treats the order as
        // the current user's.
        o.addProperty("uid", "10001");
        o.addProperty("status", status);
        o.addProperty("addtime", "2024-05-24 10:00");
        // The deadline is in epoch seconds, 1800 past now: a 30-minute hold.
        o.addProperty("deadline", System.currentTimeMillis() / 1000 + 1800);
        store.get("task").getAsJsonArray("orders").add(o);
        return o;
    }

    @Test
    public void browsesByCategoryAndSortPageByPage() {
        for (int i = 0; i < 10; i++) {
            copyTask(store, 2, String.valueOf(100 + i), "问卷" + i);
        }
        TaskListActivity hall = openHall(host);
        category(host, hall, "其他");
        // Ten copies plus the seeded task make 11 in 其他. The first page holds 10, and loading more
        // brings the eleventh.
        assertEquals(10, list(hall).getAdapter().getItemCount());
        ((SmartRefreshLayout) hall.findViewById(R.id.smartRefresh)).autoLoadMore();
        host.settle();
        assertEquals(11, list(hall).getAdapter().getItemCount());
        assertTrue(AppStart.shows(list(hall).getChildAt(0), "其他"));
        category(host, hall, "全部");
        // tabLayout's first child holds the tabs. The fourth tab (index 3) is the sort that puts
        // the download task first, with +2.00 and 20 left.
        host.click(((ViewGroup) ((ViewGroup) hall.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(3));
        View first = list(hall).getChildAt(0);
        assertTrue(AppStart.shows(first, "下载快看视频并注册"));
        assertTrue(AppStart.shows(first, "+2.00"));
        assertTrue(AppStart.shows(first, "剩余20份"));
    }

    @Test
    public void heldTaskCountsDownUntilItsTimeRunsOut() {
        JsonObject held = order(store, "50", "2", "0");
        TaskListActivity hall = openHall(host);
        View row = row(list(hall), "关注公众号");
        // A held row hides the remaining count and shows a day-and-clock countdown, here 00 days
        // and about 29 minutes.
        assertEquals(View.GONE, row.findViewById(R.id.num).getVisibility());
        assertTrue(((TextView) row.findViewById(R.id.time)).getText().toString().matches("00天00:29:\\d\\d"));
        // the server's clock passes the hold's end as the app's countdown does
        held.addProperty("deadline", System.currentTimeMillis() / 1000 - 1);
        // The server deadline is already past, so after 30 minutes the refreshed row drops its
        // timeBar and shows 49 left.
        host.advance(1800 * 1000);
        row = row(list(hall), "关注公众号");
        assertEquals(View.GONE, row.findViewById(R.id.timeBar).getVisibility());
        assertTrue(AppStart.shows(row, "剩余49份"));
    }

    @Test
    public void unlockTaskOpensTheHallOnItsCategoryAndLinksTheClaim() {
        // Page 1 of the second home tab lists the products. The unlock dialog's hall row opens the
        // hall with 下载注册 already chosen, drawn in colorPrimary, and only one task listed.
        View products = MainChild2FragmentTest.page(host, AppStart.tab(host, 1), 1);
        host.click(row(products, "打卡免费拿蓝牙耳机"));
        host.click(row(host.dialog().findViewById(R.id.recyclerView), "完成一个任务大厅任务解锁"));
        TaskListActivity hall = host.top(TaskListActivity.class);
        TextView chosen = AppStart.findText(hall.findViewById(R.id.recyclerView_type), "下载注册");
        assertEquals(hall.getResources().getColor(R.color.colorPrimary), chosen.getCurrentTextColor());
        assertEquals(1, list(hall).getAdapter().getItemCount());
        host.click(row(list(hall), "下载快看视频并注册"));
        TaskDetailUserActivityTest.claim(host, host.top(TaskDetailUserActivity.class));
        JsonObject unlock = store.find("lock", "orders", "taskid", "212");
        JsonObject claimed = store.find("task", "orders", "taskid", "1");
        // Claiming from that hall links the new task order to the unlock order through link_id,
        // with style "1". No task order id is kept locally.
        assertEquals(unlock.get("id").getAsString(), claimed.get("link_id").getAsString());
        assertEquals("1", claimed.get("style").getAsString());
        assertEquals("", SharedPreferencesUtils.getTaskOrderId(host.app));
    }

    @Test
    public void screenshotTasksFollowTheLastPageOfAllAndOther() {
        for (int i = 0; i < 7; i++) {
            copyTask(store, 0, String.valueOf(100 + i), "注册" + i);
        }
        // A screenshot task with 8 left, added to AdManager's list before the hall opens.
        ScreenShotBean shot = new ScreenShotBean(Store.BASE + "/img/shot.png", "截图领奖励", 8, "1.20");
        AdManager.getInstance(host.app).screenShotTasks.add(shot);
        TaskListActivity hall = openHall(host);
        RecyclerView shots = hall.findViewById(R.id.recyclerView2);
        // The list stays hidden until the last page of 全部 has loaded. It is hidden again under
        // 下载注册 and shown again under 其他.
        assertEquals(View.GONE, shots.getVisibility());
        ((SmartRefreshLayout) hall.findViewById(R.id.smartRefresh)).autoLoadMore();
        host.settle();
        assertEquals(View.VISIBLE, shots.getVisibility());
        assertTrue(AppStart.shows(shots, "截图任务"));
        assertTrue(AppStart.shows(shots, "剩余8份"));
        category(host, hall, "下载注册");
        assertEquals(View.GONE, shots.getVisibility());
        category(host, hall, "其他");
        assertEquals(View.VISIBLE, shots.getVisibility());
        host.click(row(shots, "截图领奖励"));
        // Clicking a row passes that same bean to AdManager.
        assertSame(shot, AdManager.getInstance(host.app).opened);
    }

    @Test
    public void screenshotTasksShowWhenTheHallAsksForThemItself() {
        // home last heard -1; the server has since turned screenshot tasks on
        SharedPreferencesUtils.save(host.app, "taskInfo", -1);
        AdManager.getInstance(host.app).screenShotTasks.add(new ScreenShotBean(Store.BASE + "/img/shot.png", "截图领奖励", 8, "1.20"));
        TaskListActivity hall = openHall(host);
        category(host, hall, "其他");
        RecyclerView shots = hall.findViewById(R.id.recyclerView2);
        assertEquals(View.VISIBLE, shots.getVisibility());
        assertTrue(AppStart.shows(shots, "截图领奖励"));
    }
}
