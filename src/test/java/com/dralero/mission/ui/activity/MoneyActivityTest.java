/*
 * Drives the Mine tab's account entry on a fresh start and reads the money screen. It checks the
 * three totals and each page of the income and expense pager. The income page must hold only
 * credited records and the second tab only debited ones.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;

/** The cash account from Mine: balance, today's and total income over the income and expense records. */
@RunWith(RobolectricTestRunner.class)
public class MoneyActivityTest {

    @Test
    public void showsBalanceAndRecordsByDirection() {
        AppHost host = AppStart.toMain();
        // Tab index 4 is the Mine tab; its account row opens MoneyActivity on top of the host.
        host.click(AppStart.tab(host, 4).findViewById(R.id.accountLayout));
        MoneyActivity money = host.top(MoneyActivity.class);
        // A fresh start seeds a balance of 12.50, and other tests in this package count their
        // refunds and rewards up from this figure.
        assertEquals("12.50", ((TextView) money.findViewById(R.id.tv_user_money)).getText().toString());
        // There is no income dated today, so today's total is 0.00, while the all-time income
        // total is the 2.50 of the one reward record.
        assertEquals("0.00", ((TextView) money.findViewById(R.id.tv_day)).getText().toString());
        assertEquals("2.50", ((TextView) money.findViewById(R.id.tv_count)).getText().toString());
        ViewPager pages = money.findViewById(R.id.viewPager);
        // Pager child 0 is the income page, which is already laid out without a tab click because
        // it is the first page.
        View income = pages.getChildAt(0);
        assertTrue(AppStart.shows(income, "完成任务奖励"));
        assertTrue(AppStart.shows(income, "+2.50"));
        // The withdrawal is a debit, so its title must not leak into the income page.
        assertFalse(AppStart.shows(income, "提现到微信"));
        // Tapping the second tab lays out the expense page, which is why child 1 is only read
        // after this click.
        host.click(((TabLayout) money.findViewById(R.id.tabLayout)).getTabAt(1).view);
        assertTrue(AppStart.shows(pages.getChildAt(1), "提现到微信"));
        assertTrue(AppStart.shows(pages.getChildAt(1), "-10.00"));
    }
}
