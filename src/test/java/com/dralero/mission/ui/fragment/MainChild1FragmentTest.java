/*
 * Exercises the Home tab (main tab 0) against the store's home data: the withdrawal notice, the
 * banner dots, the icon pager, the ad image, the recommended list, the screenshot-task list, the
 * shortcut buttons and the contact link. Most tests call start, which launches to the main screen
 * and keeps Home's view in home. Navigation is checked by which activity host reports on top, and
 * each back is expected to return to MainActivity. Tests that seed the ad SDK's screenshot list do
 * so before start, so that the tab finds the tasks on its first load.
 */
package com.dralero.mission.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.AppStart;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;
import com.dralero.mission.ui.activity.GetGoldByVideoActivity;
import com.dralero.mission.ui.activity.InviteActivity;
import com.dralero.mission.ui.activity.NewUserActivity;
import com.dralero.mission.ui.activity.PublishCenterActivity;
import com.dralero.mission.ui.activity.RedActivity;
import com.dralero.mission.ui.activity.SignActivity;
import com.dralero.mission.ui.activity.SimpleTaskActivity;
import com.dralero.mission.ui.activity.TaskDetailUserActivity;
import com.dralero.mission.ui.activity.TaskListActivity;
import com.dralero.mission.ui.activity.VideoAdListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mdad.sdk.mduisdk.AdManager;
import com.mdad.sdk.mduisdk.model.ScreenShotBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import standin.host.AppHost;
import standin.server.Store;

/** The Home tab: banner, icons, shortcuts, recommended and screenshot tasks, the QQ group. */
@RunWith(RobolectricTestRunner.class)
public class MainChild1FragmentTest {
    private AppHost host;
    /**
     * Home's root view; it goes stale after another tab is shown until open runs again.
     */
    private View home;

    private void open() {
        // Re-reads tab 0, so home points at the Home view that is now showing.
        home = AppStart.tab(host, 0);
    }

    private void start() {
        host = AppStart.toMain();
        open();
    }

    private ViewPager mainPager() {
        return host.top(MainActivity.class).findViewById(R.id.viewPager);
    }

    /** Taps the given page of the banner, as the user does once it has come round. */
    private void tapBanner(int index) {
        // The banner's first child is taken as its inner ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // Jumping without animation and then settling lets the scroll finish. The shown page is
        // the child whose left edge equals the pager's scroll offset, because children keep fixed
        // positions while the pager scrolls: with scrollX 2160 and pages 1080 wide, the child at
        // left 2160 is tapped.
        pager.setCurrentItem(index, false);
        host.settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                host.click(pager.getChildAt(i));
                return;
            }
        }
        // No child lined up with the scroll offset, so the requested page never came into view.
        throw new AssertionError("banner page " + index + " not shown");
    }

    private void tapIcon(String title) {
        // The title text sits inside the tappable icon cell, so the click goes to its parent.
        host.click((View) AppStart.findText(home.findViewById(R.id.categoryViewPager), title).getParent());
    }

    /**
     * host.top serves as the check in both places: first that the tap opened the given screen,
     * then that going back returned to MainActivity.
     */
    private <T extends Activity> void opensThenBack(int id, Class<T> screen) {
        host.click(home.findViewById(id));
        host.top(screen);
        host.back();
        host.top(MainActivity.class);
    }

    @Test
    public void homeShowsBannerIconsAdAndWinnersAndRefreshes() {
        start();
        Store store = host.server.store();
        JsonObject newest = null;
        // Keeps the entry with the greatest addtime, compared as strings, so the latest wins only
        // when all times share one format.
        for (JsonElement e : store.get("home").getAsJsonArray("withdraw_log")) {
            if (newest == null || e.getAsJsonObject().get("addtime").getAsString().compareTo(newest.get("addtime").getAsString()) > 0) {
                newest = e.getAsJsonObject();
            }
        }
        // Type "1" picks the first exchange label and any other type picks the second; the notice
        // must show label, amount and yuan sign joined with no spaces.
        String channel = "1".equals(newest.get("type").getAsString()) ? "微信兑换" : "支付宝兑换";
        assertTrue(AppStart.shows(home.findViewById(R.id.publicNoticeView), channel + newest.get("money").getAsString() + "元"));
        ViewGroup dots = home.findViewById(R.id.indicators);
        // One indicator dot per banner entry.
        assertEquals(store.get("home").getAsJsonArray("banner").size(), dots.getChildCount());
        for (JsonElement icon : store.get("home").getAsJsonArray("icon")) {
            assertTrue(AppStart.shows(home.findViewById(R.id.categoryViewPager), icon.getAsJsonObject().get("title").getAsString()));
        }
        assertNotNull(((ImageView) home.findViewById(R.id.ad)).getDrawable());

        // A banner entry added to the store followed by a pull-to-refresh must raise the dot count
        // to the new array size, so the refresh reloads the home data.
        JsonObject added = new JsonObject();
        added.addProperty("pic", Store.BASE + "/img/banner-new.png");
        added.addProperty("type", 1);
        store.get("home").getAsJsonArray("banner").add(added);
        ((SmartRefreshLayout) home.findViewById(R.id.smartRefresh)).autoRefresh();
        host.settle();
        assertEquals(store.get("home").getAsJsonArray("banner").size(), dots.getChildCount());
    }

    @Test
    public void bannerOpensInviteOrSwitchesTab() {
        start();
        // Banner 0 opens the invite screen, while banners 1 and 2 move the main pager to the tab
        // of the same index.
        tapBanner(0);
        host.top(InviteActivity.class);
        host.back();
        tapBanner(1);
        assertEquals(1, mainPager().getCurrentItem());
        tapBanner(2);
        assertEquals(2, mainPager().getCurrentItem());
    }

    @Test
    public void iconsOpenTheirScreens() {
        start();
        tapIcon("任务大厅");
        host.top(TaskListActivity.class);
        host.back();
        tapIcon("简单任务");
        host.top(SimpleTaskActivity.class);
        host.back();
        tapIcon("发布任务");
        host.top(PublishCenterActivity.class);
        host.back();
        tapIcon("看视频");
        host.top(VideoAdListActivity.class);
        host.back();
        // The placeholder icon only toasts and leaves the main screen on top.
        tapIcon("敬请期待");
        assertEquals("正在开发中", host.toast());
        host.top(MainActivity.class);
    }

    @Test
    public void recommendedTaskOpensItsDetail() {
        start();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // The first row's title is read before the tap so the detail screen can be matched to the
        // same task.
        View row = list.getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.taskTitle)).getText().toString();
        host.click(row);
        assertTrue(AppStart.shows(host.top(TaskDetailUserActivity.class).getWindow().getDecorView(), name));
    }

    @Test
    public void screenshotTasksShowWhenTheServerAllows() {
        AdManager sdk = AdManager.getInstance(RuntimeEnvironment.getApplication());
        // Sixteen tasks are seeded but the list holds 15, so Home caps it at 15; showing the list
        // also stores taskInfo 1.
        for (int i = 0; i < 16; i++) {
            sdk.screenShotTasks.add(new ScreenShotBean(Store.BASE + "/img/shot.png", "截图任务" + i, 5, "0.50"));
        }
        start();
        RecyclerView shots = home.findViewById(R.id.recyclerView2);
        assertEquals(View.VISIBLE, shots.getVisibility());
        assertEquals(15, shots.getAdapter().getItemCount());
        assertEquals(1, SharedPreferencesUtils.get(host.app).getInt("taskInfo", -1));
        View row = shots.getChildAt(0);
        assertEquals("截图任务", ((TextView) row.findViewById(R.id.taskAction)).getText().toString());
        host.click(row);
        // The tap must pass the SDK the very first bean, checked by identity.
        assertSame(sdk.screenShotTasks.get(0), sdk.opened);
    }

    @Test
    public void screenshotTasksHiddenWhenTheServerSaysNo() {
        AdManager.getInstance(RuntimeEnvironment.getApplication()).screenShotTasks.addAll(Collections.nCopies(2,
                new ScreenShotBean(Store.BASE + "/img/shot.png", "截图任务", 5, "0.50")));
        // datatask 0 goes in through toMain's store callback rather than after start; with tasks
        // present, the list is still hidden and taskInfo is stored as 0.
        host = AppStart.toMain(store -> store.get("home").getAsJsonObject("settings").addProperty("datatask", 0));
        open();
        assertEquals(View.GONE, home.findViewById(R.id.recyclerView2).getVisibility());
        assertEquals(0, SharedPreferencesUtils.get(host.app).getInt("taskInfo", -1));
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        start();
        // subMenu1 moves the main pager to tab 1 and that tab's own inner pager to index 1; the
        // main activity's fragment 1 gives access to the inner pager.
        host.click(home.findViewById(R.id.subMenu1));
        assertEquals(1, mainPager().getCurrentItem());
        View dk = host.top(MainActivity.class).getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(1, ((ViewPager) dk.findViewById(R.id.viewPager)).getCurrentItem());
        // home is re-read after the tab switch so the shortcut taps below reach the current Home
        // view.
        open();
        opensThenBack(R.id.subMenu2, InviteActivity.class);
        opensThenBack(R.id.subMenu3, NewUserActivity.class);
        opensThenBack(R.id.subMenu4, RedActivity.class);
        opensThenBack(R.id.ad, SignActivity.class);
        opensThenBack(R.id.more, TaskListActivity.class);
        opensThenBack(R.id.lookVideo, GetGoldByVideoActivity.class);
    }

    @Test
    public void quickSecondTapOpensNewUserTasksOnce() {
        start();
        View newUser = home.findViewById(R.id.subMenu3);
        // Two performClick calls with only the main looper idled between them model a quick double
        // tap. Because a single back lands on MainActivity, only one NewUserActivity was started.
        newUser.performClick();
        ShadowLooper.idleMainLooper();
        newUser.performClick();
        host.settle();
        host.top(NewUserActivity.class);
        host.back();
        host.top(MainActivity.class);
    }

    @Test
    public void homeKeepsTheUidAndStartsTheAdSdk() {
        start();
        // Opening Home saves the current uid to preferences and initializes the ad SDK.
        assertEquals(host.server.store().currentUid(), SharedPreferencesUtils.getUid(host.app));
        assertTrue(AdManager.getInstance(host.app).isInitialized());
    }

    @Test
    public void contactJoinsTheQqGroup() {
        start();
        host.click(home.findViewById(R.id.contact));
        String qq = host.server.store().get("home").getAsJsonObject("settings").get("qq").getAsString();
        // The last external intent must end with the URL-encoded "k=" ("%3D" is "=") followed by
        // the qq setting, and the same qq is saved to preferences.
        assertTrue(host.external.get(host.external.size() - 1).getDataString().endsWith("k%3D" + qq));
        assertEquals(qq, SharedPreferencesUtils.getQQ(host.app));
    }
}
