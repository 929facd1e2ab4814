/*
 * Opens My welfare posts from Mine (menu2 on tab 4). There are three list fragments: pending,
 * passed and refused. A type switch (tv_type2) reloads all three with type-2 posts. setUp adds one
 * pending type-1 post and one refused type-2 post beside the store's own posts. The tests check
 * each row's status and action, the review-result pages, deleting from the list or from a result,
 * and paid pinning.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;

/** My welfare posts from Mine: the lists by review status, a post's review result, deleting and pinning. */
@RunWith(RobolectricTestRunner.class)
public class FuLiActivityTest {
    /**
     * Both are set in setUp; fuLi is the list screen reached from Mine.
     */
    private AppHost host;
    private FuLiActivity fuLi;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        // Adds post 8, type 1 with status 4, which becomes the first row of the 待审核 list.
        host.server.store().get("welfare").getAsJsonArray("posts").add(JsonParser.parseString("{\"id\": \"8\", \"uid\": \"10001\", \"type\": \"1\","
                + " \"title\": \"社区义诊\", \"content\": \"周六上午免费义诊。\", \"image\": [], \"status\": 4, \"create_time\": \"2024-05-24 09:00\"}"));
        // Adds post 9, type 2 with status 2 and a refuse reason. It shows in the 未通过 list only
        // after switching to type 2.
        host.server.store().get("welfare").getAsJsonArray("posts").add(JsonParser.parseString("{\"id\": \"9\", \"uid\": \"10001\", \"type\": \"2\","
                + " \"title\": \"抽奖群红包\", \"content\": \"进群抽奖\", \"image\": [], \"status\": 2, \"refuse\": \"不得诱导加群\","
                + " \"create_time\": \"2024-05-24 10:00\", \"modify_time\": \"2024-05-24 11:00\"}"));
        host.click(AppStart.tab(host, 4).findViewById(R.id.menu2));
        fuLi = host.top(FuLiActivity.class);
    }

    /** The list of tab 0 待审核, 1 已通过 or 2 未通过. */
    private RecyclerView tab(int index) {
        // Picks fragments by position in the fragment manager, so it relies on the three tabs
        // being added in tab order.
        return fuLi.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.recyclerView);
    }

    private View row(int tab) {
        // The first child of the list, which is the topmost visible row.
        return tab(tab).getChildAt(0);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsMyPostsByStatusAndDeletesARefusedOne() {
        assertEquals("社区义诊", text(row(0), R.id.tv_title));
        assertEquals("待审核", text(row(0), R.id.tv_status));
        // A pending post has no row action; the rtv view is GONE.
        assertEquals(View.GONE, row(0).findViewById(R.id.rtv).getVisibility());
        assertEquals("周末亲子活动推荐", text(row(1), R.id.tv_title));
        // A passed post's rtv offers pinning. A refused post's rtv deletes, as tapped just below.
        assertEquals("置顶福利", text(row(1), R.id.rtv));
        assertEquals("转让健身卡", text(row(2), R.id.tv_title));
        host.click(row(2).findViewById(R.id.rtv));
        // Deleting removes the post both from the store and from the refused list.
        assertFalse(host.server.store().get("welfare").getAsJsonArray("posts").toString().contains("转让健身卡"));
        assertFalse(AppStart.shows(tab(2), "转让健身卡"));
        // After switching to type 2, the refused tab shows post 9 with no delete action. The
        // type-1 passed post is no longer listed.
        host.click(fuLi.findViewById(R.id.tv_type2));
        assertEquals("抽奖群红包", text(row(2), R.id.tv_title));
        assertEquals(View.GONE, row(2).findViewById(R.id.rtv).getVisibility());
        assertFalse(AppStart.shows(tab(1), "周末亲子活动推荐"));
    }

    @Test
    public void showsTheReviewResultOfANormalAndARedPost() {
        // The refused type-1 post opens NormalFuLiDetailActivity with the failure title and the
        // refuse reason, and tvSubmit3 is hidden.
        host.click(row(2));
        NormalFuLiDetailActivity normal = host.top(NormalFuLiDetailActivity.class);
        assertEquals("审核失败", normal.title.getText().toString());
        assertEquals("内容涉及交易，不符合福利发布规则", normal.tvMessage.getText().toString());
        assertEquals(View.GONE, normal.tvSubmit3.getVisibility());
        host.back();
        host.click(row(0));
        assertEquals("审核中", host.top(NormalFuLiDetailActivity.class).tvType.getText().toString());
        host.back();
        host.click(fuLi.findViewById(R.id.tv_type2));
        // A type-2 post opens RedFuLiDetailActivity instead, showing post 9's refuse reason.
        host.click(row(2));
        RedFuLiDetailActivity red = host.top(RedFuLiDetailActivity.class);
        assertTrue(AppStart.shows(red.findViewById(android.R.id.content), "不得诱导加群"));
        assertTrue(AppStart.shows(red.findViewById(android.R.id.content), "红包发布"));
    }

    @Test
    public void deletesAPostFromItsReviewResult() {
        host.click(row(2));
        // tvSubmit2 on the result page deletes the post and returns to the list.
        host.click(host.top(NormalFuLiDetailActivity.class).tvSubmit2);
        host.top(FuLiActivity.class);
        assertFalse(host.server.store().get("welfare").getAsJsonArray("posts").toString().contains("转让健身卡"));
    }

    @Test
    public void pinsAPassedPostPayingFromTheBalance() {
        // Pinning starts from the passed row's rtv and shows 2.00 first. Picking the second option
        // changes it to 5.00.
        host.click(row(1).findViewById(R.id.rtv));
        TopFuLiActivity top = host.top(TopFuLiActivity.class);
        assertEquals("置顶说明", top.tvTopTitle.getText().toString());
        assertEquals("2.00", top.tvMoney.getText().toString());
        host.click(top.recyclerView.getChildAt(1));
        assertEquals("5.00", top.tvMoney.getText().toString());
        // This first tap leaves the agreement unticked, so paying is refused with a toast. The
        // second tap ticks it.
        host.click(top.tvSel);
        host.click(top.tvToPay);
        assertTrue(host.toast().startsWith("请阅读并同意"));
        host.click(top.tvSel);
        host.click(top.tvToPay);
        DKProductPayActivity pay = host.top(DKProductPayActivity.class);
        assertEquals("￥5.00", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        // WeChat payment fails and leaves the pay page open; the balance then pays, so money goes
        // from 12.50 to 7.50.
        host.click(pay.findViewById(R.id.tv_wx));
        assertEquals("微信支付出错!", host.toast());
        host.click(pay.findViewById(R.id.tv_balance));
        host.top(DKPaySuccessActivity.class);
        JsonObject me = host.server.store().currentUser();
        assertEquals("7.50", me.get("money").getAsString());
        JsonObject post = host.server.store().get("welfare").getAsJsonArray("posts").get(0).getAsJsonObject();
        // top_until is in seconds. It must lie beyond now plus 2 × 86400 = 172800 seconds.
        assertTrue(post.get("top_until").getAsLong() > System.currentTimeMillis() / 1000 + 2 * 86400);
    }
}
