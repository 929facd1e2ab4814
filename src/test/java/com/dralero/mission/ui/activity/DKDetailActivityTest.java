/*
 * Opens check-in zones from the DK tab (main tab 1) and covers joining, paying, checking in, the
 * feed, the share poster and the rules page. Tests set up each case by editing the server's store,
 * for example a zone price or a membership. They then drive the screens through host and read the
 * results back from the store. Zone 1 (早起打卡挑战) starts without uid 10001 as a member. Zone 3
 * (7天读书打卡) starts with that uid as a member.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.dralero.mission.ui.dialog.DKSignDialog;
import com.dralero.mission.ui.fragment.MainChild2FragmentTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** A check-in zone opened from the DK tab: joining and paying, checking in, its feed, poster and rules. */
@RunWith(RobolectricTestRunner.class)
public class DKDetailActivityTest {
    /**
     * Set in setUp before every test and shared by the helpers below.
     */
    private AppHost host;
    /**
     * The server's data: tests edit it to set up a case and read it to check what a screen sent.
     */
    private Store store;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
    }

    /**
     * Taps the zone's row on DK tab 1 and checks the title, so a wrong row fails here rather than
     * in a later assertion.
     */
    private DKDetailActivity open(String title) {
        host.click(MainChild2FragmentTest.row(AppStart.tab(host, 1), title));
        DKDetailActivity detail = host.top(DKDetailActivity.class);
        assertEquals(title, ((TextView) detail.findViewById(R.id.title)).getText().toString());
        return detail;
    }

    /**
     * Finds page i of the zone's pager by searching the whole window rather than one view.
     */
    private View page(DKDetailActivity detail, int i) {
        return MainChild2FragmentTest.page(host, detail.getWindow().getDecorView(), i);
    }

    /**
     * Scans the lock members for the given zone with uid 10001. It returns null when that uid has
     * not joined. The result is the live array element, so removing it from the array (as in
     * joinIsOfferedOnlyBeforeTheStartToNonMembers) takes the membership away.
     */
    private JsonObject member(String lockId) {
        for (JsonElement e : store.get("lock").getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("lock_id").getAsString().equals(lockId) && m.get("uid").getAsString().equals("10001")) {
                return m;
            }
        }
        return null;
    }

    /**
     * Fills the dialog's content field and taps sure; used for both new posts and replies.
     */
    private void write(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.content)).setText(text);
        host.click(dialog.findViewById(R.id.sure));
    }

    @Test
    public void joiningAZonePaysFromTheBalance() {
        // Prices zone 1 at 2.00 before opening it, so the order page shows ￥2.00 and paying leaves
        // 12.50 − 2.00 = 10.50.
        store.find("lock", "zones", "lock_id", "1").addProperty("price", "2.00");
        DKDetailActivity detail = open("早起打卡挑战");
        assertEquals("加入\n专区", ((TextView) detail.findViewById(R.id.tv_add)).getText().toString());
        host.click(detail.findViewById(R.id.tv_add));
        DKSubmitOrderActivity order = host.top(DKSubmitOrderActivity.class);
        assertTrue(AppStart.shows(order.getWindow().getDecorView(), "￥2.00"));
        host.click(order.findViewById(R.id.tv_submit));
        host.click(host.top(DKProductPayActivity.class).findViewById(R.id.tv_balance));
        host.top(DKPaySuccessActivity.class);
        assertEquals("10.50", store.currentUser().get("money").getAsString());
        // Back from the success page, the same zone's button now reads 已入圈.
        host.back();
        assertEquals("已入圈", ((TextView) host.top(DKDetailActivity.class).findViewById(R.id.tv_add)).getText().toString());
    }

    @Test
    public void shortBalanceAlipayAndWechatLeaveTheJoinUnpaid() {
        // 20.00 is more than the 12.50 balance. So the balance tap keeps the pay page on top and
        // the money stays at 12.50.
        store.find("lock", "zones", "lock_id", "1").addProperty("price", "20.00");
        DKDetailActivity detail = open("早起打卡挑战");
        host.click(detail.findViewById(R.id.tv_add));
        host.click(host.top(DKSubmitOrderActivity.class).findViewById(R.id.tv_submit));
        DKProductPayActivity pay = host.top(DKProductPayActivity.class);
        host.click(pay.findViewById(R.id.tv_balance));
        host.top(DKProductPayActivity.class);
        assertEquals("12.50", store.currentUser().get("money").getAsString());
        // Alipay is cancelled and WeChat fails, each with its own toast. No member record is
        // written, so member("1") stays null.
        host.click(pay.findViewById(R.id.tv_alipay));
        assertEquals("支付宝支付取消!", host.toast());
        host.click(pay.findViewById(R.id.tv_wx));
        assertEquals("微信支付出错!", host.toast());
        host.top(DKProductPayActivity.class);
        assertNull(member("1"));
    }

    @Test
    public void joinIsOfferedOnlyBeforeTheStartToNonMembers() {
        DKDetailActivity joined = open("7天读书打卡");
        assertEquals("已入圈", ((TextView) joined.findViewById(R.id.tv_add)).getText().toString());
        // Tapping 已入圈 as a member opens nothing; the detail stays on top.
        host.click(joined.findViewById(R.id.tv_add));
        host.top(DKDetailActivity.class);
        host.back();
        // Without the membership the button reads 加入\n专区 again. Yet the tap still opens no order
        // page, since this zone offers joining only before it starts.
        store.get("lock").getAsJsonArray("members").remove(member("3"));
        DKDetailActivity started = open("7天读书打卡");
        assertEquals("加入\n专区", ((TextView) started.findViewById(R.id.tv_add)).getText().toString());
        host.click(started.findViewById(R.id.tv_add));
        host.top(DKDetailActivity.class);
    }

    @Test
    public void checkingInFollowsTheTaskType() {
        DKDetailActivity detail = open("7天读书打卡");
        View tasks = page(detail, 0);
        // The 读书签到 row asks for confirmation in a dialog. The 看视频打卡 row checks in straight away,
        // with no dialog.
        host.click(MainChild2FragmentTest.row(tasks, "读书签到"));
        host.click(host.dialog().findViewById(R.id.sure));
        assertTrue(AppStart.shows(MainChild2FragmentTest.row(tasks, "读书签到"), "已打卡"));
        host.click(MainChild2FragmentTest.row(tasks, "看视频打卡"));
        assertTrue(AppStart.shows(MainChild2FragmentTest.row(tasks, "看视频打卡"), "已打卡"));
        // Member 3's done list holds 4 entries, counting the two check-ins just made.
        assertEquals(4, member("3").getAsJsonArray("done").size());
        // This task row opens TaskListActivity instead of checking in. It saves the id of the
        // order with taskid 303 to preferences.
        host.click(MainChild2FragmentTest.row(tasks, "完成一个任务"));
        host.top(TaskListActivity.class);
        assertEquals(store.find("lock", "orders", "taskid", "303").get("id").getAsString(), SharedPreferencesUtils.getTaskOrderId(host.app));
    }

    @Test
    public void checkInIsRefusedWhenDoneOrNotJoined() {
        DKDetailActivity detail = open("7天读书打卡");
        View tasks = page(detail, 0);
        host.click(MainChild2FragmentTest.row(tasks, "读书签到"));
        host.click(host.dialog().findViewById(R.id.sure));
        // A second tap on a row already checked in must not show DKSignDialog.
        host.click(MainChild2FragmentTest.row(tasks, "读书签到"));
        assertFalse(host.dialog() instanceof DKSignDialog && host.dialog().isShowing());
        host.back();
        // Zone 1 has no membership, so confirming the check-in leaves the row at 未打卡.
        View early = page(open("早起打卡挑战"), 0);
        host.click(MainChild2FragmentTest.row(early, "早起签到"));
        host.click(host.dialog().findViewById(R.id.sure));
        assertTrue(AppStart.shows(MainChild2FragmentTest.row(early, "早起签到"), "未打卡"));
    }

    @Test
    public void postingAndReplyingInTheFeed() {
        DKDetailActivity detail = open("7天读书打卡");
        host.click(detail.findViewById(R.id.iv_addDt));
        Dialog post = host.dialog();
        assertTrue(AppStart.shows(post.getWindow().getDecorView(), "发布动态"));
        // A single space counts as empty, so it only toasts, and the same dialog takes the real
        // text next.
        write(post, " ");
        assertEquals("请输入内容", host.toast());
        write(post, "今天读了三十页");
        // The feed is page 1 of the zone's pager.
        View feed = page(detail, 1);
        assertTrue(AppStart.shows(feed, "今天读了三十页"));
        // Replying to 小红's post opens a dialog addressed to her, and the reply then shows under
        // that post.
        host.click(MainChild2FragmentTest.row(feed, "第二天打卡完成").findViewById(R.id.tv_pl));
        assertTrue(AppStart.shows(host.dialog().getWindow().getDecorView(), "评论小红"));
        write(host.dialog(), "一起加油");
        assertTrue(AppStart.shows(MainChild2FragmentTest.row(feed, "第二天打卡完成"), "小明回复：一起加油"));
        // The reply is also stored as a home message for uid 10102.
        assertEquals("一起加油", store.find("home", "messages", "uid", "10102").get("content").getAsString());
    }

    @Test
    public void postingNeedsMembership() {
        DKDetailActivity detail = open("早起打卡挑战");
        // Captures the current dialog first. Tapping post as a non-member must leave host.dialog()
        // unchanged, which shows that no new dialog opened.
        Dialog before = host.dialog();
        host.click(detail.findViewById(R.id.iv_addDt));
        assertEquals(before, host.dialog());
    }

    @Test
    public void sharePosterShowsTheZoneAndMe() {
        DKDetailActivity detail = open("7天读书打卡");
        // The poster shows the user's name, the zone's title and the join prompt.
        host.click(detail.findViewById(R.id.rightWithIcon));
        Dialog poster = host.dialog();
        View v = poster.getWindow().getDecorView();
        assertTrue(AppStart.shows(v, "小明"));
        assertTrue(AppStart.shows(v, "7天读书打卡"));
        assertTrue(AppStart.shows(v, "扫码加入专区"));
        // Sharing to WeChat dismisses the poster.
        host.click(poster.findViewById(R.id.wx));
        assertFalse(poster.isShowing());
    }

    @Test
    public void rulesOpenFromTheZone() {
        // The zone's rules button opens XieYiActivity2 with the 打卡规则 title.
        host.click(open("7天读书打卡").findViewById(R.id.iv_gz));
        XieYiActivity2 rules = host.top(XieYiActivity2.class);
        assertEquals("打卡规则", ((TextView) rules.findViewById(R.id.title)).getText().toString());
    }
}
