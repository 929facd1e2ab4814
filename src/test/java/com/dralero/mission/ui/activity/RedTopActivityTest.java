/*
 * Tests the red-packet ranking reached from the Welfare tab and the packet detail it opens. A row
 * tap shows an open dialog, or a toast when the packet is used up. Opening leads to a detail page
 * whose countdown pays a share when it ends. A new red-packet message on another tab opens its
 * packet's dialog directly. The packet under test is the third welfare post. Each test changes its
 * people or uid in the Store before or during the flow.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.host.AppHost;
import standin.server.Store;

/** The red-packet ranking from the Welfare tab: opening a packet and earning it by viewing the message. */
@RunWith(RobolectricTestRunner.class)
public class RedTopActivityTest {
    private AppHost host;
    private JsonObject packet;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        // The ranking's first row refers to this post, so changing it here changes what a tap on
        // that row does.
        packet = (JsonObject) host.server.store().get("welfare").getAsJsonArray("posts").get(2);
        // the countdown runs on the wall clock: keep it short
        host.server.store().get("welfare").getAsJsonObject("settings").addProperty("second", 1);
    }

    private RedTopActivity ranking() {
        host.click(AppStart.tab(host, 2).findViewById(R.id.lookRed));
        return host.top(RedTopActivity.class);
    }

    private View firstRow(RedTopActivity top) {
        return ((RecyclerView) top.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    /**
     * The countdown runs on the wall clock (java.util.Timer, System.currentTimeMillis), which host.advance
     * does not move: time passes (10 s at most) until the outcome of the receive call shows.
     */
    private void countDownUntil(BooleanSupplier shown) {
        // Stops when the condition holds, or after 80 steps of 100 ms. The caller's asserts then
        // show any timeout.
        for (int i = 0; i < 80 && !shown.getAsBoolean(); i++) {
            host.advance(100);
        }
    }

    @Test
    public void ranksPacketsAndOpensOne() {
        RedTopActivity top = ranking();
        View row = firstRow(top);
        // Ranks are shown as two-digit numbers, starting at "01".
        assertEquals("01", ((TextView) row.findViewById(R.id.number)).getText().toString());
        assertEquals("小红", ((TextView) row.findViewById(R.id.name)).getText().toString());
        host.click(row);
        assertEquals("小红", ((TextView) host.dialog().findViewById(R.id.nickname)).getText().toString());
        host.click(host.dialog().findViewById(R.id.open));
        RedTopDetailActivity detail = host.top(RedTopDetailActivity.class);
        assertEquals("读书会招募", detail.tvTitle.getText().toString());
        // 0.45 is the share this viewer would receive. The countdown test below adds it to the
        // balance.
        assertEquals("0.45", detail.tvMoney.getText().toString());
    }

    @Test
    public void anEmptiedPacketIsNotOpened() {
        // With people set to 1, the packet counts as used up, so a row tap gives only a toast and
        // no dialog.
        packet.addProperty("people", 1);
        host.click(firstRow(ranking()));
        assertEquals("该红包已被领完", host.toast());
        host.top(RedTopActivity.class);
    }

    @Test
    public void thePacketOfTheLatestRedPacketMessageOpensAtOnce() {
        // A type "2" message links to packet id "3" by link_id. The tab-3 entry ll2 opens that
        // packet's dialog over the ranking.
        host.server.store().get("home").getAsJsonArray("messages").add(com.google.gson.JsonParser.parseString(
                "{\"id\": \"90\", \"uid\": \"10001\", \"type\": \"2\", \"content\": \"小红发了一个红包\", \"link_id\": \"3\", \"addtime\": \"2024-05-25 10:00\"}"));
        host.click(AppStart.tab(host, 3).findViewById(R.id.ll2));
        host.top(RedTopActivity.class);
        assertEquals("小红", ((TextView) host.dialog().findViewById(R.id.nickname)).getText().toString());
    }

    @Test
    public void viewingThePacketUntilTheCountdownEndsEarnsAShare() {
        host.click(firstRow(ranking()));
        host.click(host.dialog().findViewById(R.id.open));
        RedTopDetailActivity detail = host.top(RedTopDetailActivity.class);
        assertTrue(detail.tips1.getText().toString().startsWith("倒计时:"));
        RecyclerView receivers = detail.userRecyclerView;
        // The receivers list fills in once the receive call returns. Two receivers then show.
        countDownUntil(() -> receivers.getAdapter() != null && receivers.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, detail.tips1.getVisibility());
        assertEquals(View.VISIBLE, detail.tips2.getVisibility());
        // 12.50 plus the 0.45 share gives 12.95.
        assertEquals("12.95", Store.str(host.server.store().currentUser(), "money", ""));
        assertEquals(2, receivers.getAdapter().getItemCount());
        host.back();
        host.top(RedTopActivity.class);
    }

    @Test
    public void ownPacketHasNoCountdownAndAFailedReceiveIsShown() {
        // With uid 10001 the detail opens without the dialog and hides both the countdown and
        // tv_ylq.
        packet.addProperty("uid", "10001");
        host.click(firstRow(ranking()));
        RedTopDetailActivity own = host.top(RedTopDetailActivity.class);
        assertEquals(View.GONE, own.tips1.getVisibility());
        assertEquals(View.GONE, own.tv_ylq.getVisibility());
        // The uid is set back, so the next tap shows the open dialog as for anyone else's packet.
        packet.addProperty("uid", "10102");
        host.back();
        host.click(firstRow(host.top(RedTopActivity.class)));
        // another viewer takes the last share while the dialog shows
        packet.addProperty("people", 1);
        host.click(host.dialog().findViewById(R.id.open));
        countDownUntil(() -> host.toast() != null);
        assertEquals("该红包已被领完", host.toast());
        // The refused receive leaves the balance at 12.50.
        assertEquals("12.50", Store.str(host.server.store().currentUser(), "money", ""));
    }
}
