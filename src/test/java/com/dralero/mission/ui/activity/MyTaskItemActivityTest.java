/*
 * Opens a running task from task management and reviews its workers' submissions: approving,
 * refusing with a reason, and the review deadline running out. Each test reads and changes the
 * orders in the server store directly. The status of an order (1 in review, 2 approved, 3 refused)
 * is checked after each action.
 */
package com.dralero.mission.ui.activity;

import static com.dralero.mission.ui.activity.MyTaskApplyActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** Reviewing the workers' submissions of a running task (任务管理 → tap the task). */
@RunWith(RobolectricTestRunner.class)
public class MyTaskItemActivityTest {
    private AppHost host;
    private Store store;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
    }

    /** Task 4 of the current user has order 1 of 小红 (10102) in review. */
    private MyTaskItemActivity openReview() {
        // ll3 is the task-management entry, and tab 0 of that list holds the running tasks.
        MyTaskApplyActivityTest.openEntry(host, R.id.ll3);
        MyTaskListActivity list = host.top(MyTaskListActivity.class);
        host.click(row(MyTaskApplyActivityTest.page(host, list, 0), "点赞短视频"));
        return host.top(MyTaskItemActivity.class);
    }

    private View content(MyTaskItemActivity review) {
        return review.findViewById(R.id.recyclerView);
    }

    /**
     * Finds an order by id in the store, or answers null when none matches.
     */
    private JsonObject order(String id) {
        for (com.google.gson.JsonElement e : store.get("task").getAsJsonArray("orders")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void approvingPaysTheWorkerOnce() {
        // A second in-review order on the same task, copied from order 1 but by user 10103, so two
        // agree buttons can be tapped one after the other.
        JsonObject second = order("1").deepCopy();
        second.addProperty("id", "31");
        second.addProperty("uid", "10103");
        store.get("task").getAsJsonArray("orders").add(second);
        MyTaskItemActivity review = openReview();
        View row = row(content(review), "小红");
        assertTrue(AppStart.shows(row, "待审核"));
        // The countdown shows 00 days and 23-something hours, since the submission is less than an
        // hour into its 24-hour review window.
        assertTrue(((TextView) row.findViewById(R.id.delayTime)).getText().toString().startsWith("00天23:"));

        // Two approvals with no pause between them: after settling, only order 1 is approved and
        // order 31 stays in review.
        row.findViewById(R.id.agree).performClick();
        row(content(review), "小刚").findViewById(R.id.agree).performClick();
        host.settle();
        assertEquals("2", order("1").get("status").getAsString());
        assertEquals("1", order("31").get("status").getAsString());
        // The approval pays the worker 10102, whose balance is then 3.60.
        assertEquals("3.60", store.user("10102").get("money").getAsString());
        assertFalse(AppStart.shows(content(review), "小红"));

        // The status3 filter lists approved orders, and tapping one opens the worker's order
        // detail.
        host.click(review.findViewById(R.id.status3));
        host.click(row(content(review), "小红"));
        assertTrue(host.reached.contains("TaskDetailUserActivity"));
    }

    @Test
    public void refusingNeedsAReason() {
        MyTaskItemActivity review = openReview();
        host.click(row(content(review), "小红").findViewById(R.id.refuse));
        Dialog dialog = host.dialog();
        // An empty reason is refused with a toast, and the dialog stays open.
        host.click(dialog.findViewById(R.id.sure));
        assertEquals("请输入拒绝原因", host.toast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.content)).setText("截图模糊");
        host.click(dialog.findViewById(R.id.sure));
        // With a reason, order 1 becomes refused (status 3) and keeps the reason, which the
        // refused filter (status2) shows.
        assertEquals("3", order("1").get("status").getAsString());
        assertEquals("截图模糊", order("1").get("refuse").getAsString());
        host.click(review.findViewById(R.id.status2));
        View row = row(content(review), "小红");
        assertTrue(AppStart.shows(row, "未通过"));
        assertTrue(AppStart.shows(row, "原因:截图模糊"));
    }

    @Test
    public void reviewTimeRunningOutPassesTheSubmission() {
        // The submission time in seconds is set 60 seconds short of 24 hours ago, so the order is
        // still in review when the screen opens.
        order("1").addProperty("submit", System.currentTimeMillis() / 1000 - 24 * 3600 + 60);
        MyTaskItemActivity review = openReview();
        assertTrue(AppStart.shows(content(review), "小红"));
        // Moving the time to one second past the deadline and advancing the host clock by 61000
        // lets the screen's countdown run again, and the order is then approved (status 2) and
        // leaves the list.
        order("1").addProperty("submit", System.currentTimeMillis() / 1000 - 24 * 3600 - 1);
        host.advance(61000);
        assertEquals("2", order("1").get("status").getAsString());
        assertFalse(AppStart.shows(content(review), "小红"));
    }
}
