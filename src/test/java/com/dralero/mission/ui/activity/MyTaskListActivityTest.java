/*
 * Works on the publisher's approved tasks through the tabs of task management, changing task
 * statuses and balances through row menus. Tasks made with myTask sit next to the seeded task 4 in
 * the statuses under test. Each test checks in the store which status changes and which refunds
 * went through. The statuses are 3 running, 6 taken down, 7 paused, 8 ended and 5 refunded.
 */
package com.dralero.mission.ui.activity;

import static com.dralero.mission.ui.activity.MyTaskApplyActivityTest.myTask;
import static com.dralero.mission.ui.activity.MyTaskApplyActivityTest.page;
import static com.dralero.mission.ui.activity.MyTaskApplyActivityTest.row;
import static com.dralero.mission.ui.activity.MyTaskApplyActivityTest.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** The publisher's approved tasks (publish centre → 任务管理): running, taken down, paused, ended. */
@RunWith(RobolectricTestRunner.class)
public class MyTaskListActivityTest {
    private AppHost host;
    private Store store;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
    }

    private MyTaskListActivity openList() {
        MyTaskApplyActivityTest.openEntry(host, R.id.ll3);
        return host.top(MyTaskListActivity.class);
    }

    @Test
    public void runningTaskCanBePausedOrTakenDown() {
        myTask(store, "911", "另一项进行中任务", 3);
        MyTaskListActivity list = openList();
        View running = page(host, list, 0);
        View liked = row(running, "点赞短视频");
        // The seeded task 4 shows a count of 4 in its taskNum field.
        assertEquals("4", ((TextView) liked.findViewById(R.id.taskNum)).getText().toString());
        View other = row(running, "另一项进行中任务");

        // Pause taps on two rows with no pause between them: only task 4 goes to paused (7), and
        // 911 stays running.
        liked.findViewById(R.id.menu2).performClick();
        other.findViewById(R.id.menu2).performClick();
        host.settle();
        assertEquals("7", task(store, "4").get("status").getAsString());
        assertEquals("3", task(store, "911").get("status").getAsString());
        assertFalse(AppStart.shows(running, "点赞短视频"));

        // menu3 on a running row takes the task down (status 6), after which it shows on tab 1
        // while the paused task 4 shows on tab 2.
        host.click(row(running, "另一项进行中任务").findViewById(R.id.menu3));
        assertEquals("6", task(store, "911").get("status").getAsString());
        assertTrue(AppStart.shows(page(host, list, 1), "另一项进行中任务"));
        assertTrue(AppStart.shows(page(host, list, 2), "点赞短视频"));
    }

    @Test
    public void takenDownTaskRefundsWhatIsLeftOnceOrOpensForEditing() {
        task(store, "4").addProperty("status", 6);
        myTask(store, "914", "另一项已下架任务", 6);
        MyTaskListActivity list = openList();
        View down = page(host, list, 1);
        // On a taken-down row, menu3 opens the publish form for editing the task.
        host.click(row(down, "点赞短视频").findViewById(R.id.menu3));
        assertTrue(AppStart.shows(host.top(TaskPublishTaskActivity.class).getWindow().getDecorView(), "点赞短视频"));
        host.back();

        // Two refund taps with no pause between them: only task 4 is refunded.
        row(down, "点赞短视频").findViewById(R.id.menu1).performClick();
        row(down, "另一项已下架任务").findViewById(R.id.menu1).performClick();
        host.settle();
        assertEquals("5", task(store, "4").get("status").getAsString());
        assertEquals("6", task(store, "914").get("status").getAsString());
        // Refunding what is left of task 4 adds 1.60 to the seeded 12.50, giving 14.10.
        assertEquals("14.10", store.currentUser().get("money").getAsString());
        assertFalse(AppStart.shows(down, "点赞短视频"));
    }

    @Test
    public void pausedAndEndedTasksCanBeRefunded() {
        myTask(store, "912", "已暂停的任务", 7);
        myTask(store, "913", "已结束的任务", 8);
        MyTaskListActivity list = openList();
        View paused = page(host, list, 2);
        host.click(row(paused, "已暂停的任务").findViewById(R.id.menu1));
        // The pause between the two refund taps lets the second one count as well.
        host.advance(600);
        View ended = page(host, list, 3);
        host.click(row(ended, "已结束的任务").findViewById(R.id.menu1));
        assertEquals("5", task(store, "912").get("status").getAsString());
        assertEquals("5", task(store, "913").get("status").getAsString());
        // Both copies of task 4 are refunded, adding 4.00 in total to 12.50, which gives 16.50.
        assertEquals("16.50", store.currentUser().get("money").getAsString());
        assertFalse(AppStart.shows(paused, "已暂停的任务") || AppStart.shows(ended, "已结束的任务"));
    }
}
