/*
 * Tests the Welfare tab (main tab 2). The feed shows only some of the store's posts, and a picture
 * or a row opens the preview or the detail screen. The publish dialog checks title and content
 * before it posts. picture writes a file into the app cache and wraps it as picker output, and
 * other tests reuse it. refreshed pulls the feed down and settles, so the list matches the store
 * at that moment.
 */
package com.dralero.mission.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.dralero.mission.ui.activity.ArticleDetailActivity;
import com.dralero.mission.utils.PicPreviewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import standin.host.AppHost;

/** The Welfare tab: the feed of passed posts and publishing a normal post from it. */
@RunWith(RobolectricTestRunner.class)
public class MainChild3FragmentTest {
    private AppHost host;
    private View tab;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        tab = AppStart.tab(host, 2);
    }

    /** A picture on the device, as the picker hands it back. */
    public static LocalMedia picture(AppHost host, String name) throws IOException {
        // A real file is written so the returned path exists; path and compress path name the same
        // file, with compressed set.
        File file = new File(host.app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        return media;
    }

    @Test
    public void feedShowsPassedPostsAndOpensAPicture() {
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        assertTrue(AppStart.shows(list, "新店开业满减券"));
        assertTrue(AppStart.shows(list, "二手书免费送"));
        // This stored post must stay out of the feed.
        assertFalse(AppStart.shows(list, "转让健身卡"));
        RecyclerView pics = list.getChildAt(0).findViewById(R.id.childRecyclerView);
        // The first row holds two pictures, and tapping the second passes index 1 to the preview.
        assertEquals(2, pics.getAdapter().getItemCount());
        host.click(pics.getChildAt(1).findViewById(R.id.pic));
        assertEquals(1, host.top(PicPreviewActivity.class).getIntent().getIntExtra("index", -1));
        host.back();
        host.click(list.getChildAt(0));
        assertTrue(AppStart.shows(host.top(ArticleDetailActivity.class).findViewById(android.R.id.content), "到店消费满50减20"));
    }

    @Test
    public void publishesANormalPostWithAPictureThatShowsOnceReviewed() throws IOException {
        host.click(tab.findViewById(R.id.menu));
        Dialog dialog = host.dialog();
        RecyclerView grid = dialog.findViewById(R.id.recyclerView);
        // The first grid cell opens the picker; returning one picture with RESULT_OK brings the
        // grid to two cells.
        host.click(grid.getChildAt(0).findViewById(R.id.iv));
        host.finishTop(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture(host, "flyer.png")))));
        assertEquals(2, grid.getAdapter().getItemCount());
        // Submit checks the title first and then the content, with a toast for each one missing;
        // only when both are filled does it post, toast and close the dialog.
        host.click(dialog.findViewById(R.id.submit));
        assertEquals("请输入题目", host.toast());
        ((EditText) dialog.findViewById(R.id.et_title)).setText("社区义诊");
        host.click(dialog.findViewById(R.id.submit));
        assertEquals("请输入发布内容", host.toast());
        ((EditText) dialog.findViewById(R.id.et_content)).setText("周六上午社区医院免费义诊。");
        host.click(dialog.findViewById(R.id.submit));
        assertEquals("发布成功", host.toast());
        assertFalse(dialog.isShowing());
        JsonArray posts = host.server.store().get("welfare").getAsJsonArray("posts");
        JsonObject post = posts.get(posts.size() - 1).getAsJsonObject();
        assertEquals("社区义诊", post.get("title").getAsString());
        // The new post is stored with status 4 and the picture path. The feed leaves it out until
        // the welfare audit setting becomes -1, and after that the next refresh shows it.
        assertEquals(4, post.get("status").getAsInt());
        assertTrue(post.getAsJsonArray("image").get(0).getAsString().endsWith("flyer.png"));
        assertFalse(AppStart.shows(refreshed(), "社区义诊"));
        host.server.store().get("welfare").getAsJsonObject("settings").addProperty("audit", -1);
        assertTrue(AppStart.shows(refreshed(), "社区义诊"));
    }

    /** The user pulls the feed down. */
    private View refreshed() {
        ((SmartRefreshLayout) tab.findViewById(R.id.smartRefresh)).autoRefresh();
        host.settle();
        return tab.findViewById(R.id.recyclerView);
    }
}
