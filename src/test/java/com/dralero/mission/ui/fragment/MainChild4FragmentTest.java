/*
 * Checks the Messages tab (main tab 3) against the store's message data. Each category row shows
 * its latest item and an unread count, the main screen's badge totals the counts, and opening a
 * category clears its count. badge reads msgNumView on whichever activity is on top and returns ""
 * when the view is hidden, so a zero total is compared as empty text.
 */
package com.dralero.mission.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.dralero.mission.ui.activity.AdminNoticeActivity;
import com.dralero.mission.ui.activity.AuditListActivity;
import com.dralero.mission.ui.activity.CommentActivity;
import com.dralero.mission.ui.activity.DKDetailActivity;
import com.dralero.mission.ui.activity.RedTopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;

/** The Messages tab: the summary of the four categories with their badges, and opening each. */
@RunWith(RobolectricTestRunner.class)
public class MainChild4FragmentTest {
    private AppHost host;
    private View messages;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        messages = AppStart.tab(host, 3);
    }

    private String badge() {
        TextView total = host.top().findViewById(R.id.msgNumView);
        return total.getVisibility() == View.VISIBLE ? total.getText().toString() : "";
    }

    @Test
    public void summaryShowsLatestAndUnreadCounts() {
        assertTrue(AppStart.shows(messages.findViewById(R.id.ll1), "提现规则调整"));
        assertEquals("2", ((TextView) messages.findViewById(R.id.num1)).getText().toString());
        assertEquals(View.VISIBLE, messages.findViewById(R.id.num2).getVisibility());
        assertTrue(AppStart.shows(messages.findViewById(R.id.ll3), "一起坚持打卡"));
        assertEquals("2", ((TextView) messages.findViewById(R.id.num3)).getText().toString());
        assertTrue(AppStart.shows(messages.findViewById(R.id.ll5), "你提交的任务已审核通过"));
        // Six unread in all across the categories with counts.
        assertEquals("6", badge());
    }

    @Test
    public void openingEachCategoryMarksItRead() {
        host.click(messages.findViewById(R.id.ll1));
        assertTrue(AppStart.shows(host.top(AdminNoticeActivity.class).getWindow().getDecorView(), "平台上线公告"));
        host.back();
        assertEquals(View.GONE, messages.findViewById(R.id.num1).getVisibility());
        // Opening the first category clears its count of 2, so the total drops from 6 to 4; once
        // every category has been opened, the badge is hidden.
        assertEquals("4", badge());
        host.click(messages.findViewById(R.id.ll2));
        host.top(RedTopActivity.class);
        host.back();
        host.click(messages.findViewById(R.id.ll3));
        host.top(CommentActivity.class);
        host.back();
        host.click(messages.findViewById(R.id.ll5));
        assertTrue(AppStart.shows(host.top(AuditListActivity.class).getWindow().getDecorView(), "任务审核通过"));
        host.back();
        assertEquals(View.GONE, messages.findViewById(R.id.num5).getVisibility());
        assertEquals("", badge());
    }

    @Test
    public void aZoneCommentOpensItsZone() {
        host.click(messages.findViewById(R.id.ll3));
        CommentActivity comments = host.top(CommentActivity.class);
        // The comment row is found with MainChild2FragmentTest.row. Tapping it opens that zone's
        // detail and finishes the comment list, which is accepted as either finishing or
        // destroyed.
        host.click(MainChild2FragmentTest.row(comments.getWindow().getDecorView(), "一起坚持打卡"));
        DKDetailActivity zone = host.top(DKDetailActivity.class);
        assertEquals("打卡任务", ((TextView) zone.findViewById(R.id.title)).getText().toString());
        assertTrue(AppStart.shows(zone.getWindow().getDecorView(), "连续打卡7天全额返还"));
        assertTrue(comments.isFinishing() || comments.isDestroyed());
    }
}
