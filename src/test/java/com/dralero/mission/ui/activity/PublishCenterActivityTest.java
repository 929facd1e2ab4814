/*
 * Checks that the publish centre, opened from the Home tab, counts the current user's published
 * tasks and opens its publishing rules. Two extra tasks are added to the server Store before the
 * screen opens, so its counters read the changed data. The test then switches to the rules tab and
 * follows one rule row into a web page.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** The publish centre, opened from Home's "发布任务" icon: task counts and the publishing rules. */
@RunWith(RobolectricTestRunner.class)
public class PublishCenterActivityTest {
    private AppHost host;
    private Store store;

    @Before
    public void setUp() {
        // A fresh host is built for each test, so the tasks added below do not carry over to other
        // tests.
        host = AppStart.toMain();
        store = host.server.store();
    }

    @Test
    public void showsCountsAndRules() {
        // Adds one task with status 0 and one with status 1. Together with the seeded tasks, this
        // is what the three counters are expected to show.
        for (int status : new int[]{0, 1}) {
            // deepCopy keeps the seeded task at index 3 unchanged, so setting id and status only
            // affects the copy.
            JsonObject t = store.get("task").getAsJsonArray("tasks").get(3).getAsJsonObject().deepCopy();
            // The ids become "90" and "91", so the copies do not collide with each other.
            t.addProperty("id", "9" + status);
            t.addProperty("status", status);
            store.get("task").getAsJsonArray("tasks").add(t);
        }
        // The "发布任务" label itself is not tapped; its parent view takes the click.
        host.click((View) AppStart.findText(AppStart.tab(host, 0), "发布任务").getParent());
        PublishCenterActivity centre = host.top(PublishCenterActivity.class);
        // The three counters are joined into one string, so a single assertion checks that each
        // reads "(1)".
        assertEquals("(1)(1)(1)", text(centre, R.id.num1) + text(centre, R.id.num2) + text(centre, R.id.num3));
        ((TabLayout) centre.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Lets the tab switch finish before the fragment list is read. The rules page is the
        // second fragment, at index 1.
        host.settle();
        View rules = centre.getSupportFragmentManager().getFragments().get(1).getView();
        // The host clock is moved forward 600 ms before the rule row is tapped.
        host.advance(600);
        host.click(TaskPublishTaskActivityTest.row(AppStart.findText(rules, "审核规则")));
        assertEquals("审核规则", host.top(WebActivity.class).title.getText().toString());
    }

    /**
     * Reads a TextView's text by id from the centre's layout.
     */
    private static String text(PublishCenterActivity centre, int id) {
        return ((TextView) centre.findViewById(id)).getText().toString();
    }
}
