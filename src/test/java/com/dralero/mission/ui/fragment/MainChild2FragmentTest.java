/*
 * Covers the DK tab (main tab 1) against the store's lock data: zones on the first page of the tab
 * list and products on the second. Other tests reuse the public helpers. page taps tab i of a
 * TabLayout, asserts the pager moved there and returns that page's fragment view. row climbs from
 * a matched text to its list item. zone fetches a lock zone by lock_id so that a test can change
 * it before the list loads.
 */
package com.dralero.mission.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.dralero.mission.ui.activity.DKProductDetailActivity;
import com.dralero.mission.ui.activity.DKSearchActivity;
import com.dralero.mission.ui.activity.DkHistoryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** The DK tab: its two lists, unlocking a free-get product, the search and the history. */
@RunWith(RobolectricTestRunner.class)
public class MainChild2FragmentTest {
    private AppHost host;
    private Store store;
    private View dk;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
        dk = AppStart.tab(host, 1);
    }

    /** The list row (a direct child of its RecyclerView) showing the text. */
    public static View row(View root, String text) {
        View v = AppStart.findText(root, text);
        // Stops at the view whose parent is the RecyclerView, so the item row itself is returned
        // rather than an inner text.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The page of a ViewPager tab list after the user picks tab i in its TabLayout. */
    public static View page(AppHost host, View root, int i) {
        // The TabLayout's first child is its strip of tab views, so child i of that strip is tab
        // i.
        host.click(((ViewGroup) ((ViewGroup) root.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(i));
        ViewPager pager = root.findViewById(R.id.viewPager);
        assertEquals(i, pager.getCurrentItem());
        // Returns the view of the adapter's fragment at index i.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private JsonObject zone(String id) {
        // Finds, in the lock section's zones array, the entry whose lock_id equals id.
        return store.find("lock", "zones", "lock_id", id);
    }

    @Test
    public void bothListsShowZonesAndProducts() {
        View joined = row(page(host, dk, 0), "7天读书打卡");
        // A zone the user has joined shows join2 and hides join1.
        assertEquals(View.VISIBLE, joined.findViewById(R.id.join2).getVisibility());
        assertEquals(View.GONE, joined.findViewById(R.id.join1).getVisibility());
        assertTrue(AppStart.shows(row(dk, "早起打卡挑战"), "￥100.00"));
        assertTrue(AppStart.shows(page(host, dk, 1), "打卡免费拿蓝牙耳机"));
        assertTrue(AppStart.shows(row(dk, "打卡免费拿蓝牙耳机"), "剩余5份"));
    }

    @Test
    public void unlockingAProductByVideoOpensItsDetail() {
        View products = page(host, dk, 1);
        host.click(row(products, "打卡免费拿蓝牙耳机"));
        // Tapping a locked product opens a dialog. Choosing the video option marks order 211 done,
        // and after that the same product opens its detail screen.
        host.click(row(host.dialog().findViewById(R.id.recyclerView), "看一个视频解锁"));
        JsonObject order = store.find("lock", "orders", "taskid", "211");
        assertEquals(1, order.get("done").getAsInt());
        host.click(row(products, "打卡免费拿蓝牙耳机"));
        host.top(DKProductDetailActivity.class);
    }

    @Test
    public void soldOutProductIsRefusedUnlessJoined() {
        // Setting zone 2's num to 0 before the products page loads makes it render as sold out; a
        // tap then only toasts, and one activity remains.
        zone("2").addProperty("num", 0);
        View products = page(host, dk, 1);
        host.settle();
        assertTrue(AppStart.shows(products, "已抢完"));
        host.click(row(products, "打卡免费拿蓝牙耳机"));
        assertEquals("该任务已抢完", host.toast());
        assertEquals(1, host.activities().size());
        // A member entry for lock 2 and the current uid 10001 lets the product open despite num 0;
        // moving to page 0 and back reloads the list.
        JsonObject member = new JsonObject();
        member.addProperty("lock_id", "2");
        member.addProperty("uid", "10001");
        member.add("done", new JsonArray());
        store.get("lock").getAsJsonArray("members").add(member);
        page(host, dk, 0);
        host.click(row(page(host, dk, 1), "打卡免费拿蓝牙耳机"));
        host.top(DKProductDetailActivity.class);
    }

    @Test
    public void searchFiltersBothKinds() {
        host.click(page(host, dk, 0).findViewById(R.id.searchLayout));
        DKSearchActivity search = host.top(DKSearchActivity.class);
        View root = search.getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.et_search)).setText("读书");
        host.click(search.findViewById(R.id.tv_search));
        // The search screen has its own two-page tab list, read with its decor view as root; the
        // query keeps only matching zones and drops the unmatched product.
        View zones = page(host, root, 0);
        assertTrue(AppStart.shows(zones, "7天读书打卡"));
        assertFalse(AppStart.shows(zones, "早起打卡挑战"));
        assertFalse(AppStart.shows(page(host, root, 1), "打卡免费拿蓝牙耳机"));
    }

    @Test
    public void historyListsPaidJoins() {
        host.click(dk.findViewById(R.id.history));
        View history = host.top(DkHistoryActivity.class).getWindow().getDecorView();
        // A zone joined by balance payment is listed in history with its fee and payment method.
        View paid = row(history, "7天读书打卡");
        assertTrue(AppStart.shows(paid, "￥5.00"));
        assertTrue(AppStart.shows(paid, "余额支付"));
    }
}
