/*
 * Drives the app from the main screen to the coupon list through the Mine tab, and checks each
 * coupon state against the server's data. The steps must run in this order. First the one-coupon
 * badge on Mine is checked, then the unused and expired pages. Last, an unused coupon is used,
 * which must bring back MainActivity with its pager on index 1.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dralero.mission.AppStart;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;

/** Coupons from Mine: one tab per state; an unused one leads to the check-in tab to be used. */
@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {

    /**
     * Gets a tab's content through the pager adapter's fragment. A fragment's view exists only
     * once the pager has created it, so tab 2 is clicked before its page is read.
     */
    private static View page(ViewPager pages, int i) {
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(i).getView();
    }

    @Test
    public void listsCouponsByStateAndUsesOne() {
        AppHost host = AppStart.toMain();
        View mine = AppStart.tab(host, 4);
        assertEquals("1张", ((TextView) mine.findViewById(R.id.msgred)).getText().toString());
        host.click(mine.findViewById(R.id.menu4));
        CouponListActivity coupons = host.top(CouponListActivity.class);
        ViewPager pages = coupons.findViewById(R.id.viewPager);
        assertTrue(AppStart.shows(page(pages, 0), "2024-05-01 ~ 2099-12-31"));
        assertTrue(AppStart.shows(page(pages, 0), "0.50"));
        host.click(((TabLayout) coupons.findViewById(R.id.tabLayout)).getTabAt(2).view);
        View expired = page(pages, 2);
        assertTrue(AppStart.shows(expired, "2.00"));
        // Expired coupons offer no 去使用 button, while the unused one on page 0 does.
        assertFalse(AppStart.shows(expired, "去使用"));
        host.click(((TabLayout) coupons.findViewById(R.id.tabLayout)).getTabAt(0).view);
        host.click(AppStart.findText(page(pages, 0), "去使用"));
        // Using a coupon returns to MainActivity and moves its pager to index 1.
        assertEquals(1, ((ViewPager) host.top(MainActivity.class).findViewById(R.id.viewPager)).getCurrentItem());
    }
}
