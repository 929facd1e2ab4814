/*
 * Opens the video-gold page from Home's video picture (tab 0) and follows one task row through its
 * cycle. Watching raises its count. The go button then shows a cool-down countdown during which
 * taps make no order. A claim adds 10 to 50 gold and shows a dialog. The cool-down is measured
 * from watch times saved in preferences under timeMap, so the test moves them back to end it.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.AppStart;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;
import com.dralero.mission.ui.dialog.OneKeyGetGoldDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** Video gold, opened from the Home tab's video picture: watch a task's video, wait out its cool-down, claim the gold. */
@RunWith(RobolectricTestRunner.class)
public class GetGoldByVideoActivityTest {
    private AppHost host;
    private Store store;
    /**
     * The current user's store object, read after the claim to get the new gold.
     */
    private JsonObject me;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
        me = store.currentUser();
    }

    /**
     * Each call taps Home's lookVideo again, so it can reopen the page after host.back().
     */
    private GetGoldByVideoActivity open() {
        host.click(AppStart.tab(host, 0).findViewById(R.id.lookVideo));
        return host.top(GetGoldByVideoActivity.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Finds the 看视频领金币 row with SignActivityTest's row helper.
     */
    private View row(GetGoldByVideoActivity page) {
        return SignActivityTest.row(page.findViewById(R.id.recyclerView), "看视频领金币");
    }

    /**
     * The number of zhuan orders, which grows with each watch.
     */
    private int orders() {
        return store.get("zhuan").getAsJsonArray("orders").size();
    }

    @Test
    public void videoEarnsGoldToClaimAndCoolsDown() {
        GetGoldByVideoActivity page = open();
        assertEquals("今日已领取福利0次", text(page.getWindow().getDecorView(), R.id.prew));
        assertEquals("(0/5)", text(row(page), R.id.num));
        assertEquals("+10~50", text(row(page), R.id.taskPrice));
        assertEquals("去观看", text(row(page), R.id.go));
        // Watching moves the count to (1/5) and turns go into a countdown from 04:00 to 05:59.
        host.click(row(page).findViewById(R.id.go));
        assertEquals("(1/5)", text(row(page), R.id.num));
        assertTrue(text(row(page), R.id.go).matches("0[45]:[0-5][0-9]"));
        int orders = orders();
        // A tap during the cool-down must not add an order.
        host.click(row(page).findViewById(R.id.go));
        assertEquals(orders, orders());

        View submit = page.findViewById(R.id.submit);
        int calls = host.server.requests();
        // Two taps before settle. Only one claim may reach the server; with the list reload that
        // makes two requests.
        submit.performClick();
        submit.performClick();
        host.settle();
        assertEquals("one claim and the list's reload", calls + 2, host.server.requests());
        Dialog dialog = host.dialog();
        assertTrue(dialog instanceof OneKeyGetGoldDialog && dialog.isShowing());
        // Gold starts at 3000, so the difference is the award. For example, 3027 gives 27, shown
        // as +27金币.
        int gold = me.get("gold").getAsInt() - 3000;
        assertTrue(gold >= 10 && gold <= 50);
        assertEquals("+" + gold + "金币", text(dialog.getWindow().getDecorView(), R.id.gold));
        assertEquals("今日已领取福利1次", text(page.getWindow().getDecorView(), R.id.prew));
        host.click(dialog.findViewById(R.id.sure));

        // five minutes pass (the cool-down runs on the wall clock from the saved watch time)
        JsonObject times = JsonParser.parseString(SharedPreferencesUtils.get(host.app).getString("timeMap", "")).getAsJsonObject();
        // Moves every saved watch time back 5 × 60 × 1000 = 300000 ms, the same as five minutes
        // passing since each watch.
        for (java.util.Map.Entry<String, JsonElement> e : times.entrySet()) {
            times.addProperty(e.getKey(), String.valueOf(e.getValue().getAsLong() - 5 * 60 * 1000));
        }
        SharedPreferencesUtils.save(host.app, "timeMap", times.toString());
        host.back();
        // Reopening reads the shifted times, so the row offers 去观看 again and a second watch makes
        // (2/5).
        page = open();
        assertEquals("去观看", text(row(page), R.id.go));
        host.click(row(page).findViewById(R.id.go));
        assertEquals("(2/5)", text(row(page), R.id.num));
    }

    @Test
    public void welfareRowSwitchesMainToTheWelfareTab() {
        // With type 11, the row's go button leaves for MainActivity and moves its pager to index
        // 2.
        store.find("zhuan", "tasks", "id", "4").addProperty("type", "11");
        host.click(row(open()).findViewById(R.id.go));
        assertEquals(2, ((ViewPager) host.top(MainActivity.class).findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void descriptionShowsTheTaskExplain() {
        // The description link opens WebActivity2, whose webView is loaded with the task's explain
        // text.
        host.click(row(open()).findViewById(R.id.desc));
        WebActivity2 web = host.top(WebActivity2.class);
        assertEquals("任务描述", text(web.getWindow().getDecorView(), R.id.title));
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("完整看完一个视频即可获得10~50金币"));
        host.click(web.findViewById(R.id.backLayout));
        host.top(GetGoldByVideoActivity.class);
    }
}
