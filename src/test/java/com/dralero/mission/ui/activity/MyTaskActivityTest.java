/*
 * Covers the list of tasks the user took, reached from the task hall. It also covers resubmitting
 * a rejected order with a new picture, appealing it, and the list of appeals. setUp makes the test
 * photo URI readable through the content resolver, so the picture pickers can upload it. The field
 * mine holds the current list screen, and page() reads tabs from it, so open() or rejected() must
 * run before page().
 */
package com.dralero.mission.ui.activity;

import static com.dralero.mission.ui.fragment.MainChild2FragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.dralero.mission.ui.fragment.MainChild2FragmentTest;
import com.dralero.mission.utils.PicPreviewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;

import standin.host.AppHost;
import standin.server.Store;

/** The tasks I took (hall → 我的任务): by status, resubmitting and appealing a rejected one, my appeals. */
@RunWith(RobolectricTestRunner.class)
public class MyTaskActivityTest {
    private AppHost host;
    private Store store;
    /**
     * The MyTaskList screen currently open; it is set by rejected() or directly in a test, and
     * page() reads from it.
     */
    private MyTaskActivity mine;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
        // Registers three bytes as the content of the test photo URI, so that reading the picked
        // picture succeeds and it can be uploaded.
        shadowOf(host.app.getContentResolver()).registerInputStreamSupplier(TaskDetailUserActivityTest.PHOTO,
                () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
    }

    private MyTaskActivity open() {
        host.click(TaskListActivityTest.openHall(host).findViewById(R.id.rightWithIcon));
        return host.top(MyTaskActivity.class);
    }

    private View page(int i) {
        // Tab i of the list screen: 0 all, 1 in review, 2 passed, 3 rejected, as the assertions
        // below show.
        return MainChild2FragmentTest.page(host, mine.getWindow().getDecorView(), i);
    }

    /** The rejected order 2 (填写问卷, "截图不完整") in the 未通过 tab. */
    private View rejected() {
        mine = open();
        return row(page(3), "填写问卷");
    }

    @Test
    public void listsMyTakenTasksByStatus() {
        // Adds an empty cut array to the order built by TaskListActivityTest.order, so this order
        // is listed with no screenshots.
        TaskListActivityTest.order(store, "60", "1", "1").add("cut", new JsonArray());
        mine = open();
        View all = page(0);
        assertTrue(AppStart.shows(row(all, "下载快看视频并注册"), "待审核"));
        assertTrue(AppStart.shows(row(all, "填写问卷"), "原因：截图不完整"));
        assertTrue(AppStart.shows(row(all, "关注公众号"), "0.50元现金"));
        View review = page(1);
        assertTrue(AppStart.shows(review, "下载快看视频并注册"));
        assertFalse(AppStart.shows(review, "关注公众号"));
        View passed = page(2);
        assertFalse(AppStart.shows(passed, "填写问卷"));
        View refused = page(3);
        assertTrue(AppStart.shows(row(refused, "填写问卷"), "未通过"));
        // Moves the host clock by 600 before the next tap; in tests where two taps come without
        // such a pause, the second one has no effect.
        host.advance(600);
        host.click(row(passed, "关注公众号"));
        TaskDetailUserActivity order = host.top(TaskDetailUserActivity.class);
        // A passed order opens read-only: the submit bar (layout3) is hidden.
        assertEquals(View.GONE, order.findViewById(R.id.layout3).getVisibility());
        // Counts the outside requests so far; a picture tap on a passed order must not start a
        // picker, so the count stays the same.
        int asked = host.external.size();
        host.advance(600);
        host.click(order.findViewById(R.id.uploadPic));
        assertEquals(asked, host.external.size());
    }

    @Test
    public void resubmitsARejectedTaskWithANewPicture() {
        // The right menu of a rejected row opens the same detail screen in edit mode.
        host.click(rejected().findViewById(R.id.rightMenu));
        TaskDetailUserActivity edit = host.top(TaskDetailUserActivity.class);
        TaskDetailUserActivityTest.pick(host, edit.findViewById(R.id.uploadPic));
        // Submitting returns to the list screen, as host.top checks on the next line.
        host.click(edit.findViewById(R.id.layout3));
        host.top(MyTaskActivity.class);
        JsonObject order = store.find("task", "orders", "id", "2");
        // Resubmitting sets order 2 back to status 1 and drops its refusal reason, and the first
        // screenshot now points at the upload path.
        assertEquals("1", order.get("status").getAsString());
        assertFalse(order.has("refuse"));
        assertTrue(order.getAsJsonArray("cut").get(0).getAsJsonObject().get("pic").getAsString().contains("/uploads/"));
    }

    @Test
    public void appealsARejectedTaskOnce() {
        host.click(rejected().findViewById(R.id.leftMenu));
        MyTaskFeedbackActivity appeal = host.top(MyTaskFeedbackActivity.class);
        // An empty reason is refused with a toast, and nothing is sent.
        host.click(appeal.findViewById(R.id.submit));
        assertEquals("请填写申诉理由", host.toast());
        ((EditText) appeal.findViewById(R.id.content)).setText("两张截图都已上传");
        View photos = appeal.findViewById(R.id.mPhotosSnpl);
        // Cell 0 of the photo grid is the add cell; the picker's answer comes back through
        // answerExternal with the registered photo URI.
        host.click(((RecyclerView) photos).getChildAt(0));
        host.answerExternal(Activity.RESULT_OK, new Intent().setData(TaskDetailUserActivityTest.PHOTO));
        host.click(appeal.findViewById(R.id.submit));
        assertEquals("申诉已提交", host.toast());
        // The complaint is looked up by order id 2, and its picture list holds the uploaded file's
        // address.
        JsonObject complaint = store.find("task", "complaints", "orderid", "2");
        assertEquals("两张截图都已上传", complaint.get("content").getAsString());
        assertTrue(complaint.getAsJsonArray("pic").get(0).getAsString().contains("/uploads/"));
        // A second appeal for the same order is turned away with the "already under appeal" toast.
        host.click(row(page(3), "填写问卷").findViewById(R.id.leftMenu));
        MyTaskFeedbackActivity again = host.top(MyTaskFeedbackActivity.class);
        ((EditText) again.findViewById(R.id.content)).setText("再次申诉");
        host.click(again.findViewById(R.id.submit));
        assertEquals("该任务正在申诉中", host.toast());
    }

    @Test
    public void listsMyAppealsWithTheirPictures() {
        JsonArray complaints = new JsonArray();
        // Replaces the seeded complaints with exactly these two: status 0 shows as in progress and
        // status 1 as successful.
        store.get("task").add("complaints", complaints);
        JsonArray pics = new JsonArray();
        pics.add(Store.BASE + "/img/appeal.png");
        complaints.add(complaint("1", "关注公众号", "0", pics));
        complaints.add(complaint("2", "填写问卷", "1", new JsonArray()));
        mine = open();
        host.click(mine.findViewById(R.id.rightWithIcon));
        TaskFeedActivity feed = host.top(TaskFeedActivity.class);
        View list = feed.findViewById(R.id.recyclerView);
        assertTrue(AppStart.shows(row(list, "关注公众号"), "申诉中"));
        assertTrue(AppStart.shows(row(list, "填写问卷"), "成功"));
        host.click(row(list, "填写问卷"));
        // A complaint with no pictures opens nothing, so the feed stays on top.
        host.top(TaskFeedActivity.class);
        host.click(row(list, "关注公众号"));
        // A complaint with one picture opens the previewer at index 0.
        assertEquals(0, host.top(PicPreviewActivity.class).getIntent().getIntExtra("index", -1));
    }

    /**
     * Builds a complaint of user 10001 against order 2 with the given title, status and picture
     * URLs; the content and time are fixed.
     */
    private static JsonObject complaint(String id, String title, String status, JsonArray pic) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("uid", "10001");
        c.addProperty("orderid", "2");
        c.addProperty("title", title);
        c.addProperty("content", "截图是完整的");
        c.add("pic", pic);
        c.addProperty("status", status);
        c.addProperty("addtime", "2024-05-23 12:00");
        return c;
    }
}
