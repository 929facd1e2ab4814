/*
 * Tests the sign page reached from the Home tab. Opening it checks the user in once a day: it adds
 * gold and a check-in record, and shows a dialog whose video can double the gold. The page's lists
 * act by row type: bag tasks add to sign_money, and other rows open task or tab screens.
 * Withdrawing the sign red packet moves its total into the user's money. Results are read from the
 * current user's JSON, the Store and shared preferences.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.AppStart;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;
import com.dralero.mission.ui.dialog.SignDayDialog;
import com.dralero.mission.ui.dialog.SignDayGoldDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import standin.host.AppHost;
import standin.server.Store;

/** The sign page, opened from the Home tab's sign picture: check-in, its doubling video, the sign red packet and its task lists. */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
    private AppHost host;
    private Store store;
    private JsonObject me;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
        me = store.currentUser();
    }

    @After
    public void tearDown() {
        // testVerified is static, so it has to be put back after unverifiedVideoDoublesNothing
        // sets it to false.
        TTRewardVideoAd.testVerified = true;
    }

    private SignActivity open() {
        host.click(AppStart.tab(host, 0).findViewById(R.id.ad));
        return host.top(SignActivity.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of a list whose text contains the given text. */
    static View row(View list, String text) {
        View v = AppStart.findText(list, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void checkInShowsTodaysGoldAndTheWeek() {
        // the check-in reaches the server before the user-centre call the page makes with it
        host.callsInOrder(true);
        SignActivity sign = open();
        host.callsInOrder(false);
        Dialog day = host.dialog();
        assertTrue(day instanceof SignDayDialog && day.isShowing());
        // Today's check-in gives 10 gold (3000 → 3010). Tomorrow's would give 20, and the sign red
        // packet totals 0.70.
        assertEquals("+10金币", text(day.getWindow().getDecorView(), R.id.gold));
        assertEquals("已经连续签到1天", text(sign.getWindow().getDecorView(), R.id.to_sign_detail));
        assertEquals("20", text(sign.getWindow().getDecorView(), R.id.tom_gold));
        assertEquals("0.70", text(sign.getWindow().getDecorView(), R.id.total));
        assertTrue(AppStart.shows(sign.findViewById(R.id.recyclerView), "今天"));
        // The day count is also kept in preferences under "sign".
        assertEquals(1, SharedPreferencesUtils.get(host.app).getInt("sign", 0));
        assertEquals(3010, me.get("gold").getAsInt());
        // sign_last holds today's date. Reopening the page on the same day adds no check-in and no
        // gold.
        assertEquals(LocalDate.now().toString(), me.get("sign_last").getAsString());

        host.click(day.findViewById(R.id.sure));
        host.back();
        open();
        assertEquals(1, store.get("home").getAsJsonArray("signs").size());
        assertEquals(3010, me.get("gold").getAsInt());
    }

    @Test
    public void watchingTheVideoDoublesTodaysGold() {
        open();
        host.click(host.dialog().findViewById(R.id.lookVideo));
        Dialog gold = host.dialog();
        assertTrue(gold instanceof SignDayGoldDialog && gold.isShowing());
        assertEquals("+10金币", text(gold.getWindow().getDecorView(), R.id.gold));
        // A verified video adds the same 10 gold again: 3010 → 3020.
        assertEquals(3020, me.get("gold").getAsInt());
    }

    @Test
    public void unverifiedVideoDoublesNothing() {
        TTRewardVideoAd.testVerified = false;
        open();
        host.click(host.dialog().findViewById(R.id.lookVideo));
        // An unverified video shows no gold dialog, and the gold stays at 3010.
        assertFalse(host.dialog() instanceof SignDayGoldDialog);
        assertEquals(3010, me.get("gold").getAsInt());
    }

    @Test
    public void signRedPacketWithdrawsOnce() {
        SignActivity sign = open();
        TextView next = sign.findViewById(R.id.tv_next);
        assertEquals("提现", next.getText().toString());
        host.click(next);
        assertEquals("已提现", next.getText().toString());
        // Withdrawing moves the 0.70 total into money: 12.50 + 0.70 = 13.20. The total then shows
        // 0.00.
        assertEquals("13.20", me.get("money").getAsString());
        assertEquals("0.00", text(sign.getWindow().getDecorView(), R.id.total));
        // A second tap on "已提现" changes nothing.
        host.click(next);
        assertEquals("13.20", me.get("money").getAsString());
    }

    @Test
    public void signRedPacketWaitsForTheWeek() {
        // With sign_bag 0 the button only points to the red-packet tasks, and tapping it sends no
        // request.
        me.addProperty("sign_bag", 0);
        SignActivity sign = open();
        TextView next = sign.findViewById(R.id.tv_next);
        assertEquals("做红包任务加速提现", next.getText().toString());
        long calls = host.server.requests();
        host.click(next);
        assertEquals(calls, host.server.requests());
        assertEquals("12.50", me.get("money").getAsString());
    }

    @Test
    public void bagVideoTaskFillsTheRedPacketThenCoolsDown() {
        SignActivity sign = open();
        host.click(host.dialog().findViewById(R.id.sure));
        RecyclerView bag = sign.findViewById(R.id.recyclerView2);
        // The first video adds 0.05 to sign_money (0.70 → 0.75) and starts a five-minute cooldown.
        host.click(row(bag, "看视频加速红包").findViewById(R.id.tv_type));
        assertEquals("0.75", me.get("sign_money").getAsString());
        View video = row(bag, "看视频加速红包(1/3)");
        // During the cooldown the button shows the time left as mm:ss, from 04:xx to 05:00, and
        // tapping it pays nothing.
        assertTrue(text(video, R.id.tv_type).matches("0[45]:[0-5][0-9]"));
        host.click(video.findViewById(R.id.tv_type));
        assertEquals("0.75", me.get("sign_money").getAsString());

        // five minutes pass (the cooldown runs on the wall clock from the saved watch time)
        SharedPreferencesUtils.saveLastLookTime(host.app, SharedPreferencesUtils.getLastLookTime(host.app) - 5 * 60 * 1000);
        host.back();
        bag = open().findViewById(R.id.recyclerView2);
        assertEquals("去完成", text(row(bag, "看视频加速红包(1/3)"), R.id.tv_type));
        // After the cooldown the row reads "去完成" again, and a second video adds another 0.05 (0.75
        // → 0.80).
        host.click(row(bag, "看视频加速红包").findViewById(R.id.tv_type));
        assertEquals("0.80", me.get("sign_money").getAsString());
    }

    @Test
    public void taskRowsActByType() {
        SignActivity sign = open();
        host.click(host.dialog().findViewById(R.id.sure));
        assertEquals("当前可提现1次", text(sign.getWindow().getDecorView(), R.id.txNum));
        // The task-hall row opens TaskListActivity from its image, and the "完成一个任务" row opens it
        // from its button.
        host.click(row(sign.findViewById(R.id.recyclerView3), "任务大厅").findViewById(R.id.riv));
        host.top(TaskListActivity.class);
        host.back();
        host.click(row(sign.findViewById(R.id.recyclerView4), "完成一个任务").findViewById(R.id.tv_type));
        host.top(TaskListActivity.class);
        host.back();

        // The welfare row switches the main pager to tab 2 and brings sign_money to 0.80.
        host.click(row(sign.findViewById(R.id.recyclerView2), "逛逛福利区").findViewById(R.id.tv_type));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) host.top(MainActivity.class).findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("0.80", me.get("sign_money").getAsString());
        sign = open();
        View done = row(sign.findViewById(R.id.recyclerView2), "逛逛福利区(1/1)");
        // Once done, the row reads "已完成", and tapping it again leaves the sign page on top.
        assertEquals("已完成", text(done, R.id.tv_type));
        host.click(done.findViewById(R.id.tv_type));
        host.top(SignActivity.class);
    }

    @Test
    public void rulesAndWithdrawEntries() {
        SignActivity sign = open();
        host.click(host.dialog().findViewById(R.id.sure));
        assertEquals("0.30元提现专享任务", text(sign.getWindow().getDecorView(), R.id.withDrawTask));
        // The rule icon opens SignDetailActivity with the rule text and the per-day list. txLayout
        // opens TxActivity.
        host.click(sign.findViewById(R.id.iv_sign_gz));
        SignDetailActivity detail = host.top(SignDetailActivity.class);
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_rule).startsWith("每天签到可得金币和签到红包"));
        assertTrue(AppStart.shows(detail.findViewById(R.id.recyclerView), "第1天签到"));
        host.back();
        host.click(sign.findViewById(R.id.txLayout));
        host.top(TxActivity.class);
    }
}
