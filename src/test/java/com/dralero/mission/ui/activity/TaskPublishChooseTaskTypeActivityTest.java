/*
 * Robolectric tests for the publish centre's category picker and the unlock screen its locked
 * categories open. tile finds a category's title text in the top window and takes the row that
 * contains it. The tests set the current user's ping_ren, cer_ren and test_ren fields on the
 * server directly to move the unlock through agreement, certification and exam. The unlock screen
 * and the picker reflect the new values after back returns to them.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;

/** Choosing a category in the publish centre, and the unlock screen its locked categories lead to. */
@RunWith(RobolectricTestRunner.class)
public class TaskPublishChooseTaskTypeActivityTest {
    private AppHost host;
    private JsonObject user;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        user = host.server.store().currentUser();
    }

    private View tile(String title) {
        return TaskPublishTaskActivityTest.row(AppStart.findText(host.top().getWindow().getDecorView(), title));
    }

    @Test
    public void lockedCategoryOpensUnlockScreen() {
        TaskPublishTaskActivityTest.openCategories(host, false);
        View tile = tile("关注点赞");
        assertTrue(AppStart.shows(tile, "单价>0.30元"));
        assertEquals(View.VISIBLE, tile.findViewById(R.id.unlock).getVisibility());
        // Two clicks in a row, one without host.click, must start the unlock screen only once, as
        // the count of reached entries shows.
        tile.performClick();
        host.click(tile);
        assertEquals("未认证", host.top(TaskPublishUnlockActivity.class).status2.getText().toString());
        assertEquals(1, java.util.Collections.frequency(host.reached, "TaskPublishUnlockActivity"));
    }

    @Test
    public void unlockNeedsAgreementCertificationAndExam() {
        TaskPublishTaskActivityTest.openCategories(host, false);
        host.click(tile("关注点赞"));
        TaskPublishUnlockActivity unlock = host.top(TaskPublishUnlockActivity.class);
        assertEquals("去完成", unlock.go.getText().toString());
        host.click(unlock.go);
        host.top(XieYiActivity2.class);
        // Opening the agreement screen sets ping_ren to 1 on the server, and the button reads 已完成
        // after returning.
        assertEquals(1, user.get("ping_ren").getAsInt());
        host.back();
        assertEquals("已完成", unlock.go.getText().toString());
        host.click(unlock.go3);
        host.top(PublishCertActivity.class);
        user.addProperty("cer_ren", 2); // papers sent (A6 sends them through the app)
        host.back();
        // cer_ren 2 shows as 认证中. Setting it to 1 counts as certified, which makes go2 lead to the
        // exam.
        assertEquals("认证中", unlock.status2.getText().toString());
        user.addProperty("cer_ren", 1); // the platform approves, which the app can't do
        host.click(unlock.go2);
        host.top(PublishExamActivity.class);
        user.addProperty("test_ren", 1); // exam passed (A6 takes it through the app)
        host.back();
        host.top(TaskPublishChooseTaskTypeActivity.class);
        // With all three done the lock icon is gone, and after the click throttle a tap opens the
        // publish form for that category.
        assertEquals(View.GONE, tile("关注点赞").findViewById(R.id.unlock).getVisibility());
        host.advance(600);
        host.click(tile("关注点赞"));
        assertEquals("关注点赞", host.top(TaskPublishTaskActivity.class).title.getText().toString());
    }
}
