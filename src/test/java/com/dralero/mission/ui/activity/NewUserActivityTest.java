/*
 * Opens the new-user task list from the Home tab's shortcut and checks what each kind of row does
 * when tapped. The money rows change the current user's balance and gold in the store. Two rows
 * are added to the store's task list before opening, and each test asserts which screen or tab is
 * shown after the tap. The list is read fresh after each tap, because rows are rebound when the
 * list reloads.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dralero.mission.AppStart;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;
import com.dralero.mission.ui.dialog.NewUserGoldDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** The new-user tasks, opened from the Home tab's new-user shortcut, and the money-making guide. */
@RunWith(RobolectricTestRunner.class)
public class NewUserActivityTest {
    private AppHost host;
    private Store store;
    private JsonObject me;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
        // The current user's JSON from the store, whose money and gold the tests read after each
        // action.
        me = store.currentUser();
    }

    private View open() {
        host.click(AppStart.tab(host, 0).findViewById(R.id.subMenu3));
        return host.top(NewUserActivity.class).findViewById(R.id.recyclerView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void videoTaskPaysOnceThenShowsDone() {
        View list = open();
        View row = SignActivityTest.row(list, "看一个视频");
        assertEquals("+0.30元", text(row, R.id.taskPrice));
        assertEquals("去完成", text(row, R.id.go));
        host.click(row.findViewById(R.id.go));
        // The video reward of 0.30 raises the seeded 12.50 to 12.80.
        assertEquals("12.80", me.get("money").getAsString());
        row = SignActivityTest.row(list, "看一个视频");
        assertEquals("已完成", text(row, R.id.go));
        int orders = store.get("zhuan").getAsJsonArray("orders").size();
        // Tapping a finished row makes no new order and pays nothing.
        host.click(row.findViewById(R.id.go));
        assertEquals(orders, store.get("zhuan").getAsJsonArray("orders").size());
        assertEquals("12.80", me.get("money").getAsString());
    }

    @Test
    public void goldConvertsToNewUserMoneyOncePerDoubleTap() {
        View go = SignActivityTest.row(open(), "金币兑换余额").findViewById(R.id.go);
        int calls = host.server.requests();
        // Two taps with no pause between them make one server request.
        go.performClick();
        go.performClick();
        host.settle();
        assertEquals(calls + 1, host.server.requests());
        Dialog dialog = host.dialog();
        assertTrue(dialog instanceof NewUserGoldDialog && dialog.isShowing());
        assertEquals("0.80元", text(dialog.getWindow().getDecorView(), R.id.money));
        // The converted 0.80 raises 12.50 to 13.30 and brings the gold to 0.
        assertEquals("13.30", me.get("money").getAsString());
        assertEquals(0, me.get("gold").getAsInt());
        host.click(dialog.findViewById(R.id.sure));
        assertEquals("已完成", text(SignActivityTest.row(host.top(NewUserActivity.class).findViewById(R.id.recyclerView), "金币兑换余额"), R.id.go));
    }

    @Test
    public void welfareRowSwitchesMainToTheWelfareTab() {
        // A new-user row of type 11 moves MainActivity's pager to index 2.
        store.get("zhuan").getAsJsonArray("tasks").add(com.google.gson.JsonParser.parseString(
                "{\"id\":\"19\",\"kind\":\"new\",\"type\":\"11\",\"name\":\"逛逛福利区\",\"money\":\"0.10\"}"));
        host.click(SignActivityTest.row(open(), "逛逛福利区").findViewById(R.id.go));
        assertEquals(2, ((ViewPager) host.top(MainActivity.class).findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void guideCardOpensTheTaskHall() {
        // A row of type 16 opens the guide, which shows one indicator for each entry in the
        // store's raiders list.
        store.get("zhuan").getAsJsonArray("tasks").add(com.google.gson.JsonParser.parseString(
                "{\"id\":\"16\",\"kind\":\"new\",\"type\":\"16\",\"name\":\"新手赚钱攻略\",\"money\":\"0.00\"}"));
        host.click(SignActivityTest.row(open(), "新手赚钱攻略").findViewById(R.id.go));
        NewUserDescActivity guide = host.top(NewUserDescActivity.class);
        assertEquals("赚钱攻略", ((TextView) guide.findViewById(R.id.title)).getText().toString());
        assertEquals(store.get("zhuan").getAsJsonArray("raiders").size(), ((ViewGroup) guide.findViewById(R.id.indicators)).getChildCount());
        ViewPager pager = guide.findViewById(R.id.banner);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager children are not in page order, so the page shown now is the one whose
            // left edge equals the pager's scroll position.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                host.click(pager.getChildAt(i).findViewById(R.id.pic));
                break;
            }
        }
        // Tapping the picture of the shown guide page opens the task hall.
        host.top(TaskListActivity.class);
    }
}
