/*
 * Tests the publisher's review screen, reached from Home through the publish centre, and holds
 * static helpers that the other publisher tests import. openEntry goes through publishCentre and
 * page to tap an entry, and row then finds a list row by its text. myTask copies the seeded task 4
 * into a new task in a chosen status, so each tab can be filled without building a full task.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** The publisher's tasks under platform review (publish centre → 发布审核): in review, rejected, refunds. */
@RunWith(RobolectricTestRunner.class)
public class MyTaskApplyActivityTest {
    private AppHost host;
    private Store store;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
    }

    /** Home → the "发布任务" icon → the publish centre. */
    static PublishCenterActivity publishCentre(AppHost host) {
        // The click goes to the parent of the label view, the icon's container, not to the label
        // itself.
        host.click((View) AppStart.findText(AppStart.tab(host, 0), "发布任务").getParent());
        return host.top(PublishCenterActivity.class);
    }

    /** Publish centre → its management tab's entry (R.id.ll1..ll3). */
    static void openEntry(AppHost host, int entryId) {
        host.click(page(host, publishCentre(host), 0).findViewById(entryId));
    }

    /** Chooses tab i of the screen's TabLayout and answers that page's view. */
    static View page(AppHost host, FragmentActivity screen, int i) {
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // The TabLayout's first child is the strip that holds the tab views, so child i of the
        // strip is tab i.
        host.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(i));
        // The page is taken from the fragment list in the same order as the tabs, which holds only
        // while the fragments are added in tab order.
        return screen.getSupportFragmentManager().getFragments().get(i).getView();
    }

    /** The list row of the page that shows the text. */
    static View row(View page, String text) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Only rows the RecyclerView has attached are searched, so a row scrolled out of view is
        // not found and the call fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A task of the current user in the given state (TaskApi's task status), copied from the seeded task 4. */
    static JsonObject myTask(Store store, String id, String name, int status) {
        // The deep copy keeps task 4 itself unchanged; only the id, name and status differ from
        // it.
        JsonObject t = task(store, "4").deepCopy();
        t.addProperty("id", id);
        t.addProperty("name", name);
        t.addProperty("status", status);
        store.get("task").getAsJsonArray("tasks").add(t);
        return t;
    }

    /** The task with this id in the server's data. */
    static JsonObject task(Store store, String id) {
        for (com.google.gson.JsonElement e : store.get("task").getAsJsonArray("tasks")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // Answers null for an unknown id, so a caller that reads from the result fails with a
        // NullPointerException.
        return null;
    }

    private MyTaskApplyActivity openApply() {
        openEntry(host, R.id.ll2);
        return host.top(MyTaskApplyActivity.class);
    }

    @Test
    public void inReviewTabShowsTasksAwaitingPlatform() {
        // Status 1 is a task still under platform review; it is listed on tab 0 with the
        // publishing notice.
        myTask(store, "901", "审核中的任务", 1);
        View row = row(page(host, openApply(), 0), "审核中的任务");
        assertTrue(AppStart.shows(row, "发布中"));
        assertTrue(AppStart.shows(row, "平台正在审核你发布的任务"));
    }

    @Test
    public void rejectedTaskCanBeEditedOrRefundedOnce() {
        // Two rejected tasks (status 2); only the first one has a refusal reason.
        myTask(store, "902", "驳回任务甲", 2).addProperty("refuse", "图片违规");
        myTask(store, "903", "驳回任务乙", 2);
        MyTaskApplyActivity apply = openApply();
        View rejected = page(host, apply, 1);
        View row = row(rejected, "驳回任务甲");
        assertTrue(AppStart.shows(row, "未通过平台审核，请检查编辑!"));
        assertTrue(AppStart.shows(row, "图片违规"));

        // The left menu opens the publish form filled in with the rejected task, and back returns
        // to the list.
        host.click(row.findViewById(R.id.leftMenu));
        assertTrue(AppStart.shows(host.top(TaskPublishTaskActivity.class).getWindow().getDecorView(), "驳回任务甲"));
        host.back();

        View other = row(rejected, "驳回任务乙");
        // Refund taps on two rows with no pause between them; after settling, only the first one
        // has gone through.
        row.findViewById(R.id.tv_edit).performClick();
        other.findViewById(R.id.tv_edit).performClick();
        host.settle();
        assertEquals("5", task(store, "902").get("status").getAsString());
        assertEquals("2", task(store, "903").get("status").getAsString());
        // Only task 902 is refunded (status 5), which raises the balance by 2.00, from the seeded
        // 12.50 to 14.50; 903 stays rejected.
        assertEquals("14.50", store.currentUser().get("money").getAsString());
        assertFalse(AppStart.shows(rejected, "图片违规"));
        // The refunded task leaves the rejected tab and shows on the refund tab (tab 2).
        assertTrue(AppStart.shows(page(host, apply, 2), "驳回任务甲"));
    }

    @Test
    public void refundTabShowsRefundingAndRefunded() {
        // Status 4 is shown as refunding and 5 as refunded, both on the refund tab.
        myTask(store, "904", "退款中的任务", 4);
        myTask(store, "905", "已退款的任务", 5);
        View refunds = page(host, openApply(), 2);
        assertTrue(AppStart.shows(row(refunds, "退款中的任务"), "退款中"));
        assertTrue(AppStart.shows(row(refunds, "已退款的任务"), "退款成功"));
    }
}
