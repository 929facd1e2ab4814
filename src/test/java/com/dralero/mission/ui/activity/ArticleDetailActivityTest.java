/*
 * Opens the first entry of the Welfare tab's list in setUp and checks the ArticleDetailActivity
 * that comes up. The expected texts are the seeded pinned post's fixed values. The comment and
 * publish tests read the store back to see what the activity sent. Dialogs opened from the detail
 * screen are reached through host.dialog, and their buttons through their view ids.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;

/** A welfare post opened from the Welfare tab: its text, pictures and comments, commenting, all comments and sharing. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {
    private AppHost host;
    private ArticleDetailActivity detail;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        // Tab 2 is Welfare, and its first list child is the pinned post, as
        // welfareTabShowsPinnedPostFirst in MainActivityTest expects.
        RecyclerView feed = AppStart.tab(host, 2).findViewById(R.id.recyclerView);
        host.click(feed.getChildAt(0));
        detail = host.top(ArticleDetailActivity.class);
    }

    private RecyclerView comments() {
        return detail.findViewById(R.id.sayRecyclerView);
    }

    @Test
    public void readsThePinnedPostWithItsComments() {
        assertEquals("新店开业满减券", detail.tvTitle.getText().toString());
        assertEquals("到店消费满50减20，本周有效。", detail.text.getText().toString());
        assertEquals(View.VISIBLE, detail.tv_top.getVisibility());
        assertEquals(2, detail.picRecyclerView.getAdapter().getItemCount());
        // The header counts one comment, and that comment's reply text must also show in the list.
        assertEquals("全部评论（1）", detail.allText.getText().toString());
        assertTrue(AppStart.shows(comments(), "周末可以用吗？"));
        assertTrue(AppStart.shows(comments(), "回复1"));
        // Clicking the url view copies the post's link to the clipboard, read back as the primary
        // clip's first item.
        host.click(detail.url);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://app-server.example/shop/2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void commentsOnThePost() {
        host.click(detail.say);
        Dialog sheet = host.dialog();
        // Sending with empty content must only toast; the text is then filled in and sent again.
        host.click(sheet.findViewById(R.id.sure));
        assertEquals("请输入评论内容", host.toast());
        ((EditText) sheet.findViewById(R.id.content)).setText("下周还有吗？");
        host.click(sheet.findViewById(R.id.sure));
        // The count goes from 1 to 2, and the new comment is the list's first child.
        assertEquals("全部评论（2）", detail.allText.getText().toString());
        assertEquals("下周还有吗？", ((TextView) comments().getChildAt(0).findViewById(R.id.content)).getText().toString());
        JsonArray all = host.server.store().get("welfare").getAsJsonArray("comments");
        // The last comment in the store is the one just sent; pid "2" is the opened post.
        JsonObject saved = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("10001", saved.get("uid").getAsString());
        assertEquals("2", saved.get("pid").getAsString());
    }

    @Test
    public void opensACommentsRepliesAndAllComments() {
        // Tapping a comment opens a dialog with its replies; sure closes it before the full list
        // is opened with more.
        host.click(comments().getChildAt(0));
        assertTrue(AppStart.shows(host.dialog().findViewById(R.id.recyclerView), "周末也可以用"));
        host.click(host.dialog().findViewById(R.id.sure));
        host.click(detail.more);
        CommentListActivity list = host.top(CommentListActivity.class);
        assertTrue(AppStart.shows(list.findViewById(R.id.recyclerView), "周末可以用吗？"));
    }

    @Test
    public void publishesANewPostWithoutPictures() {
        // No picture is chosen, so the stored post must have an empty image array.
        host.click(detail.findViewById(R.id.tv_add));
        Dialog dialog = host.dialog();
        ((EditText) dialog.findViewById(R.id.et_title)).setText("旧书交换");
        ((EditText) dialog.findViewById(R.id.et_content)).setText("带一本书换一本书。");
        host.click(dialog.findViewById(R.id.submit));
        assertEquals("发布成功", host.toast());
        JsonArray posts = host.server.store().get("welfare").getAsJsonArray("posts");
        JsonObject post = posts.get(posts.size() - 1).getAsJsonObject();
        assertEquals("带一本书换一本书。", post.get("content").getAsString());
        assertEquals(0, post.getAsJsonArray("image").size());
    }

    @Test
    public void sharingToWeChatReportsCancelled() {
        host.click(detail.share);
        // In this test run, choosing wx ends with the cancel toast.
        host.click(host.dialog().findViewById(R.id.wx));
        assertEquals("分享取消了!", host.toast());
    }
}
