/*
 * Opens the invite page from Mine (menu3 on tab 4) and checks the user's invite figures, code and
 * link. It also covers copying both to the clipboard, the share poster, the QQ contact, the paged
 * list of all invitees and the two-tab earning history. setUp only reaches the main screen; each
 * test opens the page itself.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;

/** Inviting from Mine: rewards, my code and link, the poster, QQ, all invitees' earnings and the earning history. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = AppStart.toMain();
    }

    private InviteActivity openInvite() {
        host.click(AppStart.tab(host, 4).findViewById(R.id.menu3));
        return host.top(InviteActivity.class);
    }

    /**
     * Reads the text of the clipboard's first item; it fails if nothing was copied.
     */
    private String clip() {
        return ((ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void showsRewardsCodeLinkAndTopInvitees() {
        InviteActivity invite = openInvite();
        // The notice combines the nickname, the two invitees and their total earnings.
        assertEquals("小明 邀请2人，累计赚1.35元", invite.tvNotice.getText().toString());
        assertEquals("1.00", invite.tvFirst.getText().toString());
        assertEquals("K7M2Q9", invite.tvMyCode.getText().toString());
        assertEquals("http://app-server.example/invite?code=K7M2Q9", invite.tvUrl.getText().toString());
        assertTrue(AppStart.shows(invite.recyclerView, "小红"));
        assertTrue(AppStart.shows(invite.recyclerView, "0.35元"));
    }

    @Test
    public void copiesCodeAndLink() {
        InviteActivity invite = openInvite();
        // tvCopy copies the code with a toast, and ivCopy copies the full link.
        host.click(invite.tvCopy);
        assertEquals("K7M2Q9", clip());
        assertEquals("已复制!", host.toast());
        host.click(invite.ivCopy);
        assertEquals("http://app-server.example/invite?code=K7M2Q9", clip());
    }

    @Test
    public void sharesThePosterOrSavesIt() {
        InviteActivity invite = openInvite();
        host.click(invite.findViewById(R.id.tv_share));
        // WeChat sharing closes the poster dialog. A second poster's download button saves it and
        // toasts instead.
        host.click(host.dialog().findViewById(R.id.wx));
        assertFalse(host.dialog().isShowing());
        host.click(invite.findViewById(R.id.tv_share));
        host.click(host.dialog().findViewById(R.id.download));
        assertEquals("已保存到相册", host.toast());
    }

    @Test
    public void contactsByQQ() {
        host.click(openInvite().tvToQQ);
        // The last external intent is the QQ chat URI carrying the contact's uin.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=612345789&version=1", host.external.get(host.external.size() - 1).getDataString());
    }

    @Test
    public void listsAllInviteesPageByPage() {
        // Adds 10 invitees (30000 to 30009) with parent 10001. With the 2 existing invitees that
        // makes 12. The first page shows 10, and loading more adds the other 2.
        for (int i = 0; i < 10; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("id", "3000" + i);
            u.addProperty("nickname", "好友" + i);
            u.addProperty("parent", "10001");
            host.server.store().list("users").add(u);
        }
        host.click(openInvite().tvToAll);
        InviteFriendsActivity friends = host.top(InviteFriendsActivity.class);
        assertEquals(10, friends.recyclerView.getAdapter().getItemCount());
        ((SmartRefreshLayout) friends.findViewById(R.id.smartRefresh)).autoLoadMore();
        host.settle();
        assertEquals(12, friends.recyclerView.getAdapter().getItemCount());
        assertTrue(AppStart.shows(friends.recyclerView, "1.00元"));
    }

    @Test
    public void historyShowsRewardsAndFriendsEarnings() {
        host.click(openInvite().findViewById(R.id.tv_sy));
        InviteHistoryActivity history = host.top(InviteHistoryActivity.class);
        // The history pager's children by index: 0 holds rewards (小红 but not 小刚), and 1 holds
        // friends' earnings.
        View rewards = history.viewPager.getChildAt(0);
        assertTrue(AppStart.shows(rewards, "小红"));
        assertTrue(AppStart.shows(rewards, "+1.00"));
        assertFalse(AppStart.shows(rewards, "小刚"));
        host.click(history.tabLayout.getTabAt(1).view);
        assertTrue(AppStart.shows(history.viewPager.getChildAt(1), "小刚"));
        assertTrue(AppStart.shows(history.viewPager.getChildAt(1), "+0.35"));
    }
}
