package com.dralero.mission.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dralero.mission.AppStart;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.iBookStar.views.YmConfig;
import com.mdad.sdk.mduisdk.AdManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.host.AppHost;
import standin.server.Store;

/**
 * Third-party task walls from the Home icons and the Mine menu: the game wall, the MD ad task pages,
 * the reader and the look-task and official-account pages. Their SDKs' stand-ins open nothing; they
 * note what the app asked them to open.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskWallsTest {
    private AppHost host;

    @Before
    public void setUp() {
        XWADPage.asked.clear();
        YmConfig.asked.clear();
        host = AppStart.toMain();
    }

    private static JsonObject item(String key, String value, String title) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        o.addProperty("title", title);
        o.addProperty("pic", Store.BASE + "/img/" + value + ".png");
        o.addProperty("link_id", "0");
        return o;
    }

    /** The server offers Home icons (id, title pairs); the user pulls Home down to reload it and taps the last one. */
    private void tapNewIcon(String... idTitle) {
        JsonArray icons = host.server.store().get("home").getAsJsonArray("icon");
        for (int i = 0; i < idTitle.length; i += 2) {
            icons.add(item("id", idTitle[i], idTitle[i + 1]));
        }
        View home = AppStart.tab(host, 0);
        ((SmartRefreshLayout) home.findViewById(R.id.smartRefresh)).autoRefresh();
        host.settle();
        for (int i = 1; i < idTitle.length; i += 2) {
            host.click((View) AppStart.findText(home.findViewById(R.id.categoryViewPager), idTitle[i]).getParent());
        }
    }

    /** The server offers Mine menu entries (type, title pairs); the app starts again and the user taps them. */
    private void tapNewMenu(String... typeTitle) {
        JsonArray menu = host.server.store().get("home").getAsJsonArray("menu");
        for (int i = 0; i < typeTitle.length; i += 2) {
            menu.add(item("type", typeTitle[i], typeTitle[i + 1]));
        }
        host = AppHost.launch();
        host.top(MainActivity.class);
        View mine = AppStart.tab(host, 4);
        for (int i = 1; i < typeTitle.length; i += 2) {
            View v = AppStart.findText(mine.findViewById(R.id.menuRecyclerView), typeTitle[i]);
            while (v.getParent() != mine.findViewById(R.id.menuRecyclerView)) {
                v = (View) v.getParent();
            }
            host.click(v);
        }
    }

    @Test
    public void gameWallOpensForMe() {
        tapNewIcon("2", "游戏试玩");
        XWADPageConfig wall = XWADPage.asked.get(XWADPage.asked.size() - 1);
        assertEquals("10001", wall.userId);
        assertEquals(0, wall.pageType);
    }

    @Test
    public void mdAdTaskPagesOpen() {
        tapNewIcon("7", "截图赚", "8", "红包赚");
        assertEquals(Arrays.asList("yyz", "h5 4 红包赚"), AdManager.getInstance(host.app).asked);
    }

    @Test
    public void readerOpensForMe() {
        tapNewMenu("9", "看小说");
        assertEquals(Arrays.asList("10001_0"), YmConfig.asked);
    }

    @Test
    public void lookTaskAndOfficialAccountPagesOpen() {
        tapNewMenu("10", "看任务", "11", "公众号");
        assertEquals(Arrays.asList("h5 1 看任务", "h5 2 公众号绑定"), AdManager.getInstance(host.app).asked);
    }
}
