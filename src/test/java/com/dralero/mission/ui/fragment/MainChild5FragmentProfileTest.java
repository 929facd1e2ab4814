/*
 * Tests the Mine tab (main tab 4): the profile fields and balances of the current user, the values
 * the tab saves to preferences, the server-driven menu grid, and the help, about and contact
 * screens. text reads a TextView on the tab. page reads the HTML most recently passed to a
 * screen's WebView through loadDataWithBaseURL, using Robolectric's shadow.
 */
package com.dralero.mission.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.dralero.mission.ui.activity.AboutMeActivity;
import com.dralero.mission.ui.activity.ContactActivity;
import com.dralero.mission.ui.activity.HelpListActivity;
import com.dralero.mission.ui.activity.InviteActivity;
import com.dralero.mission.ui.activity.SignActivity;
import com.dralero.mission.ui.activity.TaskListActivity;
import com.dralero.mission.ui.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;

/** The Mine tab: my profile and balances, the server's menu grid, and the help, about and contact pages. */
@RunWith(RobolectricTestRunner.class)
public class MainChild5FragmentProfileTest {
    private AppHost host;
    private View mine;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        mine = AppStart.tab(host, 4);
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private static String page(Activity web) {
        // These screens are expected to put their text into the WebView as data, which is what the
        // shadow records here.
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void profileShowsMyBalancesAndKeepsMySettings() {
        assertEquals("13800000001", text(R.id.phone));
        assertEquals("邀请码:K7M2Q9", text(R.id.code));
        assertEquals("12.50", text(R.id.account1));
        assertEquals("3000", text(R.id.account2));
        assertEquals("领5元", text(R.id.red));
        assertEquals("1张", text(R.id.msgred));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.adLayout).getVisibility());
        // Showing the tab also saves the nickname, task_server and video_time into preferences.
        assertEquals("小明", SharedPreferencesUtils.getNickname(host.app));
        assertEquals("10", SharedPreferencesUtils.get(host.app).getString("task_server", ""));
        assertEquals(15, SharedPreferencesUtils.get(host.app).getInt("video_time", 0));
    }

    @Test
    public void menuGridOpensByType() {
        // Parallel arrays: the title at index i must open an instance of the class at index i.
        Class<?>[] screens = {TaskListActivity.class, SignActivity.class, InviteActivity.class};
        String[] titles = {"任务大厅", "每日签到", "邀请有奖"};
        for (int i = 0; i < titles.length; i++) {
            host.click(MainChild2FragmentTest.row(mine.findViewById(R.id.menuRecyclerView), titles[i]));
            assertTrue(screens[i].isInstance(host.top()));
            host.back();
        }
    }

    @Test
    public void helpAboutAndContactPages() {
        host.click(mine.findViewById(R.id.help));
        // Two backs: from the web page to the help list, then from the list to the main screen.
        host.click(MainChild2FragmentTest.row(host.top(HelpListActivity.class).getWindow().getDecorView(), "如何提现?"));
        assertTrue(page(host.top(WebActivity.class)).contains("在我的页面点击提现"));
        host.back();
        host.back();
        host.click(mine.findViewById(R.id.about));
        assertTrue(page(host.top(AboutMeActivity.class)).contains("一个做任务赚零花钱的平台"));
        host.back();
        host.click(mine.findViewById(R.id.contact));
        ContactActivity contact = host.top(ContactActivity.class);
        // Tapping the number on the contact page sends an external intent whose data ends with
        // that number.
        host.click(AppStart.findText(contact.getWindow().getDecorView(), "612345789"));
        assertTrue(host.external.get(host.external.size() - 1).getDataString().endsWith("612345789"));
    }
}
