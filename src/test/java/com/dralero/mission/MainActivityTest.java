/*
 * Starts on the main screen in setUp for each test and checks the five bottom-menu tabs against
 * data read back from the stub server's store, so expectations follow the seeded data instead of
 * fixed strings. The tab helper opens a tab through AppStart and checks that its view belongs to
 * the expected fragment class; first reads one field of a list's first entry. Further tests switch
 * tabs with the menu views and with "changeTab" bus events. A last test covers the back key's exit
 * dialog, where the process exit is caught by a temporary SecurityManager.
 */
package com.dralero.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dralero.mission.ui.dialog.ExitDialog;
import com.dralero.mission.ui.fragment.MainChild1Fragment;
import com.dralero.mission.ui.fragment.MainChild2Fragment;
import com.dralero.mission.ui.fragment.MainChild3Fragment;
import com.dralero.mission.ui.fragment.MainChild4Fragment;
import com.dralero.mission.ui.fragment.MainChild5Fragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.security.Permission;

import standin.host.AppHost;
import standin.server.Store;

/** The main shell: each tab, once chosen in the bottom menu, shows what the server holds for it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AppHost host;
    private Store store;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
    }

    /**
     * Fragments are matched to the returned view by identity, and only that fragment's class is
     * asserted; index 1 must therefore hold a MainChild2Fragment, and so on.
     */
    private View tab(int index, Class<? extends Fragment> cls) {
        View view = AppStart.tab(host, index);
        for (Fragment f : ((MainActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f.getView() == view) {
                assertTrue(cls.isInstance(f));
            }
        }
        return view;
    }

    /**
     * Reads store[module][list][0][field] as text; for example first("task", "tasks", "name")
     * gives the name of the first seeded task.
     */
    private String first(String module, String list, String field) {
        return ((JsonObject) store.get(module).getAsJsonArray(list).get(0)).get(field).getAsString();
    }

    @Test
    public void homeTabShowsRecommendedTasks() {
        assertTrue(AppStart.shows(tab(0, MainChild1Fragment.class), first("task", "tasks", "name")));
    }

    @Test
    public void checkInTabShowsZones() {
        assertTrue(AppStart.shows(tab(1, MainChild2Fragment.class), first("lock", "zones", "title")));
    }

    @Test
    public void welfareTabShowsPinnedPostFirst() {
        JsonObject pinned = null;
        // The loop keeps the last post that has a top_until field, and the test expects the seeded
        // posts to include one.
        for (com.google.gson.JsonElement e : store.get("welfare").getAsJsonArray("posts")) {
            if (e.getAsJsonObject().has("top_until")) {
                pinned = e.getAsJsonObject();
            }
        }
        assertTrue(AppStart.shows(tab(2, MainChild3Fragment.class), pinned.get("title").getAsString()));
    }

    @Test
    public void messageTabShowsLatestMessages() {
        JsonObject comment = null;
        for (com.google.gson.JsonElement e : store.get("home").getAsJsonArray("messages")) {
            // Type is compared as the string "3"; of several matching messages, the last in the
            // array is the one looked for.
            if ("3".equals(e.getAsJsonObject().get("type").getAsString())) {
                comment = e.getAsJsonObject();
            }
        }
        assertTrue(AppStart.shows(tab(3, MainChild4Fragment.class), comment.get("content").getAsString()));
    }

    @Test
    public void mineTabShowsProfileAndBalance() {
        View mine = tab(4, MainChild5Fragment.class);
        // The nickname and the money are both searched as text anywhere in the Mine tab's visible
        // views.
        JsonObject user = store.currentUser();
        assertTrue(AppStart.shows(mine, user.get("nickname").getAsString()));
        assertTrue(AppStart.shows(mine, user.get("money").getAsString()));
    }

    @Test
    public void menusAndChangeTabEventsSwitchTabs() {
        MainActivity main = host.top(MainActivity.class);
        ViewPager pager = main.viewPager;
        // The menu3 field and the view found by R.id.menu3 are both clicked; both must lead to
        // pager item 2, the third tab.
        host.click(main.menu3);
        host.click(main.findViewById(R.id.menu3));
        assertEquals(2, pager.getCurrentItem());
        // The bus message needs the "changeTab" tag, and settle lets the posted event run before
        // the pager is read.
        EventBus.getDefault().post("4", "changeTab");
        host.settle();
        assertEquals(4, pager.getCurrentItem());
        // "5" does not select item 5. It selects tab 1 and, inside that tab, the nested pager's
        // item 1; the assertions below pin this mapping.
        EventBus.getDefault().post("5", "changeTab");
        host.settle();
        assertEquals(1, pager.getCurrentItem());
        View dk = main.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(1, ((ViewPager) dk.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /**
     * Down and up events are dispatched straight to the activity, as a real key press sends both.
     */
    private void pressBack(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        host.settle();
    }

    @Test
    public void backAsksBeforeLeavingTheApp() {
        MainActivity main = host.top(MainActivity.class);
        pressBack(main);
        Dialog exit = host.dialog();
        assertTrue(exit instanceof ExitDialog);
        // Cancel must close the dialog and leave MainActivity on top.
        host.click(exit.findViewById(R.id.cancel));
        assertFalse(exit.isShowing());
        host.top(MainActivity.class);

        pressBack(main);
        // A one-element array lets the anonymous SecurityManager record the exit code; -1 stays if
        // no exit is attempted.
        final int[] status = {-1};
        SecurityManager before = System.getSecurityManager();
        // checkPermission is left empty so the other checks, including the later reset of the
        // manager, are allowed. checkExit records the code and throws, which stops the exit from
        // ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("the app exits");
            }
        });
        try {
            // The click is performed directly inside the try so that the SecurityException from
            // checkExit reaches the catch below.
            host.dialog().findViewById(R.id.sure).performClick();
        } catch (SecurityException exits) {
            // the process would end here
        } finally {
            // The earlier manager is put back in finally, so later tests run without the exit
            // trap.
            System.setSecurityManager(before);
        }
        // The sure button must exit with status 0.
        assertEquals(0, status[0]);
    }
}
