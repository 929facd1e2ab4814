/*
 * Drives the task publishing form under Robolectric. The path runs from the home tab through the
 * publish centre into the category list: AppHost clicks views and reads toasts, and the server
 * Store is checked for what was saved. setUp backs PHOTO with a small content stream, so every
 * pick made through pickPhoto has bytes to upload. fill walks each step screen in a fixed order
 * and returns the same form with the caller's price and count typed in. openCategories, row and
 * pickPhoto are static, and row is also used by TaskWaitingListActivityTest. The assertions take
 * the current user's balance as 12.50 before any payment.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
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

import java.io.ByteArrayInputStream;
import java.util.concurrent.CountDownLatch;

import standin.host.AppHost;
import standin.server.Store;

/** Publishing a task: the form opened from the publish centre's categories, its step screens, preview and payment. */
@RunWith(RobolectricTestRunner.class)
public class TaskPublishTaskActivityTest {
    /**
     * Content Uri handed back as the album pick. setUp registers a supplier for it, so opening it
     * through the content resolver yields the bytes 1, 2, 3.
     */
    static final Uri PHOTO = Uri.parse("content://media/external/images/media/7");
    private AppHost host;
    private Store store;
    private JsonObject user;

    @Before
    public void setUp() {
        // The store and user fetched next are the objects the server works on: assertions on user
        // after a payment read the money the server changed.
        host = AppStart.toMain();
        store = host.server.store();
        user = store.currentUser();
        // The supplier builds a new stream on each call, so every read of PHOTO starts again at
        // its first byte.
        shadowOf(host.app.getContentResolver()).registerInputStreamSupplier(PHOTO, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
    }

    /** Home → publish centre → category list; the publisher has passed agreement, exam and certification review. */
    static TaskPublishChooseTaskTypeActivity openCategories(AppHost host, boolean qualified) {
        // All three flags get the same value, 1 when qualified and 0 otherwise. They are written
        // before any screen of the publish flow is opened.
        for (String k : new String[]{"ping_ren", "test_ren", "cer_ren"}) {
            host.server.store().currentUser().addProperty(k, qualified ? 1 : 0);
        }
        // The click goes to the parent of the "发布任务" text on tab 0, which is the entry that holds
        // it.
        host.click((View) AppStart.findText(AppStart.tab(host, 0), "发布任务").getParent());
        host.click(host.top(PublishCenterActivity.class).findViewById(R.id.tv_publish));
        // Waits 600 ms, the same pause tap() uses, before top() looks for the category screen.
        host.advance(600);
        return host.top(TaskPublishChooseTaskTypeActivity.class);
    }

    /**
     * Climbs from a view inside a list item until the parent is the RecyclerView, and returns that
     * item view. A view that is not inside a RecyclerView runs out of View parents and throws, so
     * callers pass only text found in a list.
     */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Picks the photo from the album through the app's camera/album sheet. */
    static void pickPhoto(AppHost host, View pic) {
        // The picture slot opens the camera/album dialog. choosePhoto starts the external pick,
        // and answerExternal answers it with RESULT_OK and PHOTO as the data.
        host.click(pic);
        host.click(host.dialog().findViewById(R.id.choosePhoto));
        host.answerExternal(Activity.RESULT_OK, new Intent().setData(PHOTO));
    }

    private TaskPublishTaskActivity openForm() {
        // Opens the categories as a qualified publisher, then clicks the row holding "下载注册". row()
        // turns the matched TextView into its list item, which is what gets clicked.
        host.click(row(AppStart.findText(openCategories(host, true).getWindow().getDecorView(), "下载注册")));
        return host.top(TaskPublishTaskActivity.class);
    }

    private void tap(View v) {
        // Every tap waits 600 ms first. Clicks on the form's step layouts go through tap(), while
        // dialog and sub-screen clicks use host.click directly.
        host.advance(600);
        host.click(v);
    }

    private void choose(int position) {
        // performItemClick selects the item at position in the shown dialog's list. settle then
        // lets the choice reach the form before the next step.
        shadowOf((ListView) host.dialog().findViewById(R.id.listView)).performItemClick(position);
        host.settle();
    }

    /** Platform, type, texts, a passphrase step, one sample screenshot, the phone number collected, end date tomorrow, 24 h period. */
    private TaskPublishTaskActivity fill(TaskPublishTaskActivity form, String price, String num) {
        // Position 1 in both the platform and type dialogs yields "优选商城" and "店铺收藏", as
        // formChecksPlatformPriceCountAndEndDate asserts after fill.
        tap(form.activityPlatformLayout);
        choose(1);
        tap(form.activityTypeLayout);
        choose(1);
        form.activityTitleInput.setText("下载优选商城");
        form.activityNameInput.setText("优选商城");
        form.activityContentInput.setText("注册后截图");
        tap(form.step1Layout);
        TaskPublishSetOpenTypeActivity open = host.top(TaskPublishSetOpenTypeActivity.class);
        // type3 is the passphrase way: its text goes in view3Layout1Input, and submit returns to
        // the form.
        host.click(open.type3);
        open.view3Layout1Input.setText("#优选#");
        host.click(open.submit);
        tap(form.step3Layout);
        TaskPublishSimplePicActivity pics = host.top(TaskPublishSimplePicActivity.class);
        ((TextView) pics.stepView.getChildAt(0).findViewById(R.id.input)).setText("注册成功页");
        // The sample row needs both its text and a picture before rightWithIcon is accepted (see
        // samplesScreenNeedsAPicturePerRow).
        pickPhoto(host, pics.stepView.getChildAt(0).findViewById(R.id.pic1));
        host.click(pics.rightWithIcon);
        tap(form.step5Layout);
        ((ListView) host.dialog().findViewById(R.id.listView)).setItemChecked(0, true);
        host.click(host.dialog().findViewById(R.id.sure));
        tap(form.step6Layout);
        // Clicks child 2 of the timepicker's child 2 before sure, so the end date is not the
        // untouched value that formChecksPlatformPriceCountAndEndDate sees refused.
        host.click(((ViewGroup) ((ViewGroup) form.findViewById(R.id.timepicker)).getChildAt(2)).getChildAt(2));
        host.click(form.findViewById(R.id.sure));
        tap(form.step7Layout);
        choose(1);
        // With "1.50" and "4" these give the 6元 total that publishPaysFromBalance checks.
        form.activityPriceInput.setText(price);
        form.activityNumInput.setText(num);
        return form;
    }

    /** A platform with no activity types yet. */
    private static JsonObject plat() {
        // plat_id 9 has cids ["1"] but an empty cates array, so after choosing it the type layout
        // answers "暂无活动类型!".
        JsonObject p = new JsonObject();
        p.addProperty("plat_id", "9");
        p.addProperty("title", "新平台");
        JsonArray cids = new JsonArray();
        cids.add("1");
        p.add("cids", cids);
        p.add("cates", new JsonArray());
        return p;
    }

    private JsonObject lastTask() {
        // The newest task is the last element of tasks. On an empty array get(-1) throws, so this
        // is called only after a publish has added a task.
        JsonArray tasks = store.get("task").getAsJsonArray("tasks");
        return tasks.get(tasks.size() - 1).getAsJsonObject();
    }

    @Test
    public void formChecksPlatformPriceCountAndEndDate() {
        // The new platform is appended after the stock ones, so it sits at position 2 in the
        // platform dialog, which choose(2) picks below.
        store.get("task").getAsJsonArray("plats").add(plat());
        TaskPublishTaskActivity form = openForm();
        // Publishing an empty form reports the platform first.
        host.click(form.publish);
        assertEquals("请选择活动平台", host.toast());
        // Opening the type dialog before a platform gives the same message with "!" added.
        tap(form.activityTypeLayout);
        assertEquals("请选择活动平台!", host.toast());
        tap(form.activityPlatformLayout);
        choose(2);
        tap(form.activityTypeLayout);
        assertEquals("暂无活动类型!", host.toast());
        // Confirming the end-time picker without changing it is refused as earlier than now. close
        // dismisses it, so fill can open step 6 again.
        tap(form.step6Layout);
        host.click(form.findViewById(R.id.sure));
        assertEquals("截止时间不能小于当前时间!", host.toast());
        host.click(form.findViewById(R.id.close));
        // 0.99 is below the 1.0 minimum checked on publish.
        fill(form, "0.99", "4");
        assertEquals("优选商城 店铺收藏", form.activityPlatform.getText() + " " + form.activityType.getText());
        host.click(form.publish);
        assertEquals("任务单价需最低1.0元", host.toast());
        // The price input rewrites a lone "." as "0.", and with that price the total reads "0元".
        // Below, "1.257" is cut to two decimals, giving "1.25".
        form.activityPriceInput.setText(".");
        assertEquals("0.", form.activityPriceInput.getText().toString());
        assertEquals("0元", form.money.getText().toString());
        form.activityPriceInput.setText("1.257");
        assertEquals("1.25", form.activityPriceInput.getText().toString());
        // With a valid price, a count of 0 is the next rule reached.
        form.activityNumInput.setText("0");
        host.click(form.publish);
        assertEquals("任务数量不能为0", host.toast());
    }

    @Test
    public void publishPaysFromBalance() {
        // 1.50 × 4 = 6, shown as "6元". Tapping status adds 0.20, giving "6.2元", the amount the pay
        // dialog repeats.
        TaskPublishTaskActivity form = fill(openForm(), "1.50", "4");
        assertEquals("6元", form.money.getText().toString());
        host.click(form.status);
        assertEquals("6.2元", form.money.getText().toString());
        host.click(form.publish);
        assertEquals("6.2元", ((TextView) host.dialog().findViewById(R.id.price)).getText().toString());
        // Balance payment stores the task with total "6.20" and status 1, and leaves
        // MyTaskApplyActivity on top. 12.50 − 6.20 = 6.30 remains.
        host.click(host.dialog().findViewById(R.id.balance));
        host.top(MyTaskApplyActivity.class);
        JsonObject task = lastTask();
        assertEquals("下载优选商城", task.get("name").getAsString());
        assertEquals("6.20", task.get("total").getAsString());
        assertEquals(1, task.get("status").getAsInt());
        assertEquals("6.30", user.get("money").getAsString());
    }

    @Test
    public void taskCollectingNothingIsStoredSo() {
        TaskPublishTaskActivity form = fill(openForm(), "1.50", "4");
        // Reopening step 5 and unchecking item 0 leaves nothing collected, which is saved as
        // is_user "0".
        tap(form.step5Layout);
        ((ListView) host.dialog().findViewById(R.id.listView)).setItemChecked(0, false);
        host.click(host.dialog().findViewById(R.id.sure));
        host.click(form.publish);
        host.click(host.dialog().findViewById(R.id.balance));
        assertEquals("0", lastTask().get("is_user").getAsString());
    }

    @Test
    public void alipayAndWechatAnswerNotPaid() {
        TaskPublishTaskActivity form = fill(openForm(), "1.50", "4");
        host.click(form.publish);
        // A cancelled Alipay payment still leaves the latest task at status 0. The WeChat attempt
        // sets its paytype to "3", and the balance stays 12.50.
        host.click(host.dialog().findViewById(R.id.alipay));
        assertTrue(host.toast().startsWith("支付宝支付取消"));
        assertEquals(0, lastTask().get("status").getAsInt());
        host.click(form.publish);
        host.click(host.dialog().findViewById(R.id.wx));
        assertEquals("微信支付出错!", host.toast());
        assertEquals("3", lastTask().get("paytype").getAsString());
        assertEquals(0, lastTask().get("status").getAsInt());
        assertEquals("12.50", user.get("money").getAsString());
        // Neither failed payment leaves the form.
        host.top(TaskPublishTaskActivity.class);
    }

    @Test
    public void openTypeScreenChecksEachWayAndReturnsIt() {
        TaskPublishTaskActivity form = openForm();
        tap(form.step1Layout);
        TaskPublishSetOpenTypeActivity open = host.top(TaskPublishSetOpenTypeActivity.class);
        // Submit checks the way currently shown: type1 (the default) asks for a QR image, type2
        // for a URL and then a description, type3 for a passphrase, and type4 for a description.
        host.click(open.submit);
        assertEquals("请上传二维码", host.toast());
        host.click(open.type2);
        host.click(open.submit);
        assertEquals("请填写网址域名", host.toast());
        open.view2Input.setText("http://app-server.example/dl/yx");
        host.click(open.submit);
        assertEquals("请描述用户如何操作", host.toast());
        host.click(open.type3);
        host.click(open.submit);
        assertEquals("请填写口令信息", host.toast());
        host.click(open.type4);
        host.click(open.submit);
        assertEquals("请描述用户如何完成任务", host.toast());
        host.click(open.type1);
        // With the picture picked, type1 still needs view1Layout1Input before submit returns to
        // the form.
        pickPhoto(host, open.pic1);
        host.click(open.submit);
        assertEquals("请描述用户如何操作", host.toast());
        open.view1Layout1Input.setText("长按识别二维码");
        host.click(open.submit);
        assertEquals("已填写", form.step1Status.getText().toString());
        // Reopening step 1 shows the saved description again, with close1 visible beside the kept
        // picture.
        tap(form.step1Layout);
        open = host.top(TaskPublishSetOpenTypeActivity.class);
        assertEquals("长按识别二维码", open.view1Layout1Input.getText().toString());
        assertEquals(View.VISIBLE, open.close1.getVisibility());
    }

    @Test
    public void openTypeScreenClosedBeforeItsUploadIsAnsweredLetsTheAnswerGo() throws Exception {
        TaskPublishTaskActivity form = openForm();
        tap(form.step1Layout);
        TaskPublishSetOpenTypeActivity open = host.top(TaskPublishSetOpenTypeActivity.class);
        // holding is counted down inside the synchronized block, so await below returns only once
        // the thread owns host.server's monitor.
        CountDownLatch holding = new CountDownLatch(1);
        // the server answers the upload only once the user has left the screen
        Thread user = new Thread(() -> {
            synchronized (host.server) {
                holding.countDown();
                try {
                    // Polls until the upload is in flight, then posts finish to the main looper,
                    // where activity calls belong. It keeps the monitor until the screen is
                    // destroyed.
                    while (host.server.inFlight() == 0) {
                        Thread.sleep(5);
                    }
                    new Handler(Looper.getMainLooper()).post(open::finish);
                    while (!open.isDestroyed()) {
                        Thread.sleep(5);
                    }
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the interruption is not lost when the thread
                    // ends.
                    Thread.currentThread().interrupt();
                }
            }
        });
        user.start();
        holding.await();
        // The pick starts the upload while the other thread holds the monitor. join waits until
        // the screen is gone, and the form must then be on top.
        pickPhoto(host, open.pic1);
        user.join();
        host.top(TaskPublishTaskActivity.class);
    }

    @Test
    public void stepsScreenReturnsItsRows() {
        TaskPublishTaskActivity form = openForm();
        tap(form.step2Layout);
        TaskPublishSetStepActivity steps = host.top(TaskPublishSetStepActivity.class);
        ((TextView) steps.stepView.getChildAt(0).findViewById(R.id.input)).setText("打开应用商店");
        pickPhoto(host, steps.stepView.getChildAt(0).findViewById(R.id.pic1));
        // Two adds give three rows. Deleting the third leaves two, which is what reopening shows,
        // with row 1's text.
        host.click(steps.add);
        host.click(steps.add);
        ((TextView) steps.stepView.getChildAt(1).findViewById(R.id.input)).setText("搜索并下载");
        host.click(steps.stepView.getChildAt(2).findViewById(R.id.delete));
        host.click(steps.rightWithIcon);
        assertEquals("已填写", form.step2Status.getText().toString());
        tap(form.step2Layout);
        steps = host.top(TaskPublishSetStepActivity.class);
        assertEquals(2, steps.stepView.getChildCount());
        assertEquals("搜索并下载", ((TextView) steps.stepView.getChildAt(1).findViewById(R.id.input)).getText().toString());
        // close1 on row 0 is visible because that row kept its picked picture.
        assertEquals(View.VISIBLE, steps.stepView.getChildAt(0).findViewById(R.id.close1).getVisibility());
    }

    @Test
    public void samplesScreenNeedsAPicturePerRow() {
        TaskPublishTaskActivity form = openForm();
        tap(form.step3Layout);
        TaskPublishSimplePicActivity pics = host.top(TaskPublishSimplePicActivity.class);
        ((TextView) pics.stepView.getChildAt(0).findViewById(R.id.input)).setText("注册成功页");
        // Text alone is refused with "请上传示例图".
        host.click(pics.rightWithIcon);
        assertEquals("请上传示例图", host.toast());
        pickPhoto(host, pics.stepView.getChildAt(0).findViewById(R.id.pic1));
        host.click(pics.rightWithIcon);
        assertEquals("已填写", form.step3Status.getText().toString());
    }

    @Test
    public void logoScreenReturnsTheUpload() {
        TaskPublishTaskActivity form = openForm();
        tap(form.step4Layout);
        TaskPublishUploadLogoActivity logo = host.top(TaskPublishUploadLogoActivity.class);
        // The picked logo is returned by submit, so the step reads "已填写" and reopening shows
        // close1.
        pickPhoto(host, logo.pic1);
        host.click(logo.submit);
        assertEquals("已填写", form.step4Status.getText().toString());
        tap(form.step4Layout);
        assertEquals(View.VISIBLE, host.top(TaskPublishUploadLogoActivity.class).close1.getVisibility());
    }

    @Test
    public void previewShowsTheDraft() {
        // The count is taken before the form opens, so the preview can be shown to add no task.
        int tasks = store.get("task").getAsJsonArray("tasks").size();
        TaskPublishTaskActivity form = openForm();
        // Preview runs the same first check as publish.
        host.click(form.prew);
        assertEquals("请选择活动平台", host.toast());
        fill(form, "1.50", "4");
        host.click(form.prew);
        TaskDetailPrewActivity preview = host.top(TaskDetailPrewActivity.class);
        assertEquals("下载优选商城", preview.name.getText().toString());
        assertEquals("1.50", preview.price.getText().toString());
        assertTrue(AppStart.shows(preview.getWindow().getDecorView(), "#优选#"));
        assertEquals(tasks, store.get("task").getAsJsonArray("tasks").size());
    }
}
