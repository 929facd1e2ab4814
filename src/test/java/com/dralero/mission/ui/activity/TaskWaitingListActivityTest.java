/*
 * Covers the unpaid-task list reached from the publish centre's ll1 entry, using a task copied
 * into the Store for the current user. setUp deep-copies the first stored task, so the changes to
 * id, uid, status, num and total leave that entry as it was, and then opens the list. row() and
 * findTask() return null once the task is gone from the screen or the Store. Balance assertions
 * take the user's money as 12.50 before any payment.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dralero.common_base.pay.wx.WxPaymentManager;
import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** The publisher's unpaid tasks (publish centre → 待审核任务): delete, edit and pay. */
@RunWith(RobolectricTestRunner.class)
public class TaskWaitingListActivityTest {
    private AppHost host;
    private Store store;
    private JsonObject user;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
        user = store.currentUser();
        for (String k : new String[]{"ping_ren", "test_ren", "cer_ren"}) { // a qualified publisher (edits are checked too)
            user.addProperty(k, 1);
        }
        JsonObject task = store.get("task").getAsJsonArray("tasks").get(0).getAsJsonObject().deepCopy();
        task.addProperty("id", "90");
        task.addProperty("uid", user.get("id").getAsString());
        // status 0 makes the copy an unpaid task, and total 10.00 is the amount every payment
        // assertion here expects.
        task.addProperty("status", 0);
        task.addProperty("num", "5");
        task.addProperty("total", "10.00");
        store.get("task").getAsJsonArray("tasks").add(task);
        host.click((View) AppStart.findText(AppStart.tab(host, 0), "发布任务").getParent());
        host.click(host.top(PublishCenterActivity.class).findViewById(R.id.ll1));
    }

    private View row() {
        TaskWaitingListActivity list = host.top(TaskWaitingListActivity.class);
        // The copy keeps the first task's name, which is the text searched for in the list.
        TextView title = AppStart.findText(list.recyclerView, "下载快看视频并注册");
        return title == null ? null : TaskPublishTaskActivityTest.row(title);
    }

    private JsonObject findTask() {
        for (JsonElement e : store.get("task").getAsJsonArray("tasks")) {
            // Matches id "90", the copy added in setUp.
            if ("90".equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void deletesAfterConfirming() {
        // The same 600 ms wait that tap() in TaskPublishTaskActivityTest uses before a click.
        host.advance(600);
        host.click(row().findViewById(R.id.tv_delete));
        assertTrue(AppStart.shows(host.dialog().getWindow().getDecorView(), "是否删除该任务?"));
        host.click(host.dialog().findViewById(R.id.sure));
        // After confirming, both the row and the Store entry are gone.
        assertNull(row());
        assertNull(findTask());
    }

    @Test
    public void paysFromBalance() {
        assertTrue(AppStart.shows(row(), "+10.00"));
        host.click(row().findViewById(R.id.leftMenu));
        assertEquals("10.00元", ((TextView) host.dialog().findViewById(R.id.price)).getText().toString());
        // Balance payment sets status to 1 and leaves 12.50 − 10.00 = 2.50.
        host.click(host.dialog().findViewById(R.id.balance));
        host.top(MyTaskApplyActivity.class);
        assertEquals(1, findTask().get("status").getAsInt());
        assertEquals("2.50", user.get("money").getAsString());
    }

    @Test
    public void staysUnpaidWithAlipayWechatOrTooLittleBalance() {
        host.click(row().findViewById(R.id.leftMenu));
        host.click(host.dialog().findViewById(R.id.alipay));
        assertTrue(host.toast().startsWith("支付宝支付取消"));
        host.click(row().findViewById(R.id.leftMenu));
        host.click(host.dialog().findViewById(R.id.wx));
        // 9.99 is one cent short of 10.00, so the balance payment is refused: status and money
        // stay unchanged, and the list stays on top.
        user.addProperty("money", "9.99");
        host.click(row().findViewById(R.id.leftMenu));
        host.click(host.dialog().findViewById(R.id.balance));
        host.top(TaskWaitingListActivity.class);
        assertEquals(0, findTask().get("status").getAsInt());
        assertEquals("9.99", user.get("money").getAsString());
    }

    @Test
    public void editsWithoutPaying() {
        host.click(row().findViewById(R.id.tv_edit));
        TaskPublishTaskActivity form = host.top(TaskPublishTaskActivity.class);
        assertEquals("下载快看视频并注册", form.activityTitleInput.getText().toString());
        // The price is locked when editing. publish saves the new title without charging: status
        // stays 0 and money stays 12.50.
        assertFalse(form.activityPriceInput.isEnabled());
        form.activityTitleInput.setText("下载快看视频领会员");
        host.click(form.publish);
        host.top(MyTaskApplyActivity.class);
        assertEquals("下载快看视频领会员", findTask().get("name").getAsString());
        assertEquals(0, findTask().get("status").getAsInt());
        assertEquals("12.50", user.get("money").getAsString());
    }

    @Test
    public void aClosedScreenIsNotCalledByALaterWechatResult() {
        host.back();
        host.top(PublishCenterActivity.class);
        // A WeChat result delivered through the singleton after the list has closed must leave the
        // publish centre on top.
        WxPaymentManager.getInstance().onPayResult(0);
        host.settle();
        host.top(PublishCenterActivity.class);
    }
}
