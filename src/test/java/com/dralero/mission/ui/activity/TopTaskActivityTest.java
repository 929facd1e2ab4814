/*
 * Follows one task from the task management list into TopTaskActivity, chooses the three-day
 * placement and reaches TopTaskPayActivity. The order is then checked in the Store. openEntry,
 * page and row come from MyTaskApplyActivityTest and locate the "点赞短视频" row.
 */
package com.dralero.mission.ui.activity;

import static com.dralero.mission.ui.activity.MyTaskApplyActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** Buying top placement for a running task (任务管理 → 置顶), up to its pay screen. */
@RunWith(RobolectricTestRunner.class)
public class TopTaskActivityTest {

    @Test
    public void topPlacementNeedsTheAgreementThenOpensItsPayScreen() {
        AppHost host = AppStart.toMain();
        Store store = host.server.store();
        MyTaskApplyActivityTest.openEntry(host, R.id.ll3);
        MyTaskListActivity list = host.top(MyTaskListActivity.class);
        host.click(row(MyTaskApplyActivityTest.page(host, list, 0), "点赞短视频").findViewById(R.id.menu1));
        TopTaskActivity top = host.top(TopTaskActivity.class);
        RecyclerView tiles = top.findViewById(R.id.recyclerView);
        assertTrue(AppStart.shows(top.findViewById(R.id.tv_top_content), "置顶后任务将排在任务大厅前列"));
        assertTrue(AppStart.shows(tiles.getChildAt(0), "费用:￥2.00"));

        assertTrue(AppStart.shows(tiles.getChildAt(1), "3天"));
        // Tile 0 costs 2.00. Tile 1, three days, sets tvMoney to 5.00.
        host.click(tiles.getChildAt(1));
        assertEquals("5.00", top.tvMoney.getText().toString());
        // After one tap on tv_sel the pay tap is refused and no tops array exists yet. A second
        // tap on tv_sel lets the same pay tap through.
        host.click(top.findViewById(R.id.tv_sel));
        host.click(top.findViewById(R.id.tv_toPay));
        assertTrue(host.toast().startsWith("请阅读并同意"));
        assertFalse(store.get("task").has("tops"));

        host.click(top.findViewById(R.id.tv_sel));
        host.click(top.findViewById(R.id.tv_toPay));
        TopTaskPayActivity pay = host.top(TopTaskPayActivity.class);
        assertEquals("￥5.00", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        // Reaching the pay screen creates the order: taskid "4", days "3" and paid 0.
        JsonObject order = store.get("task").getAsJsonArray("tops").get(0).getAsJsonObject();
        assertEquals("4", order.get("taskid").getAsString());
        assertEquals("3", order.get("days").getAsString());
        assertEquals(0, order.get("paid").getAsInt());
    }
}
