/*
 * Robolectric tests for the task detail screen, each starting logged in on the main screen via
 * AppStart.toMain and reading or editing the server Store directly. The static helpers open,
 * claim, pick and views are shared with other test classes: open walks hall, category, row; claim
 * presses the claim button and confirms the notice; pick taps an upload slot and returns PHOTO as
 * the album's result. Tests check views, toasts, external intents and the order records the server
 * keeps: status "0" after claiming, "1" after submitting, "4" after giving up. The screen drops a
 * click that comes too soon after the previous one, so helpers advance the clock 600 ms before
 * clicking.
 */
package com.dralero.mission.ui.activity;

import static com.dralero.mission.ui.fragment.MainChild2FragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.dralero.mission.ui.dialog.LingTaskDialog;
import com.dralero.mission.widget.window.SmallTaskService;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import standin.host.AppHost;
import standin.server.Store;

/** A task's detail: reading it, claiming it, doing its steps, proof, user info, price or coupon, submitting and giving up. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailUserActivityTest {
    /**
     * Content URI handed back as the picked image. setUp puts three bytes behind it so the app has
     * a stream to read and upload.
     */
    static final Uri PHOTO = Uri.parse("content://media/external/images/media/12");
    private AppHost host;
    private Store store;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
        // Registered per test on the content resolver, so any read of PHOTO during a test gets a
        // fresh three-byte stream.
        shadowOf(host.app.getContentResolver()).registerInputStreamSupplier(PHOTO, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
    }

    /** Hall → category → the task's row. */
    static TaskDetailUserActivity open(AppHost host, String category, String name) {
        TaskListActivity hall = TaskListActivityTest.openHall(host);
        TaskListActivityTest.category(host, hall, category);
        // Lets the click throttle and the category load settle before the row is tapped.
        host.advance(600);
        host.click(row(TaskListActivityTest.list(hall), name));
        return host.top(TaskDetailUserActivity.class);
    }

    /** "领取任务" and the notice's "确认领取". */
    static void claim(AppHost host, TaskDetailUserActivity detail) {
        host.advance(600);
        host.click(detail.findViewById(R.id.layout1Menu1));
        // The notice opened by the claim button is the top dialog; its sure button confirms the
        // claim and turns the screen to the claimed layout.
        host.click(host.dialog().findViewById(R.id.sure));
    }

    /** Picks the photo in the system album the app opened. */
    static void pick(AppHost host, View slot) {
        host.advance(600);
        host.click(slot);
        host.answerExternal(Activity.RESULT_OK, new Intent().setData(PHOTO));
    }

    /**
     * Depth-first search that collects every view with the id, the root first and then children in
     * layout order. Step rows reuse ids such as uploadPic and labelValue, and findViewById would
     * return only the first of them. Returns an empty list if nothing matches.
     */
    static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        // The instanceof check is part of the loop condition, so a leaf view ends the loop before
        // any cast.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void submit(TaskDetailUserActivity detail) {
        host.advance(600);
        // layout2Menu2 is the submit button of the claimed layout; it validates screenshots, then
        // user info, before sending.
        host.click(detail.findViewById(R.id.layout2Menu2));
    }

    @Test
    public void showsTheTaskWithItsStepsRulesAndPublisher() {
        TaskDetailUserActivity detail = open(host, "下载注册", "下载快看视频并注册");
        assertEquals("下载快看视频并注册", text(detail, R.id.name));
        assertEquals("快看视频", text(detail, R.id.subname));
        assertEquals("下载注册", text(detail, R.id.label));
        assertEquals("温馨提示：实际排名有误差，请以图标为准", text(detail, R.id.ts));
        assertEquals("李华", text(detail, R.id.shopname));
        View content = detail.findViewById(R.id.contentLayout);
        assertTrue(AppStart.shows(content, "新用户下载注册，登录后截图个人主页"));
        assertTrue(AppStart.shows(content, "第7步"));
        assertTrue(AppStart.shows(content, "http://app-server.example/dl/kk"));
        // rightWithIcon opens the rules page and shopInfo opens the publisher's page; each is
        // closed with back before the next check.
        host.click(detail.findViewById(R.id.rightWithIcon));
        assertEquals("任务规则", text(host.top(WebActivity.class), R.id.title));
        host.back();
        host.click(detail.findViewById(R.id.shopInfo));
        assertEquals("ID:10101", text(host.top(ShopDetailActvity.class), R.id.shopid));
        host.back();
        // Three backs leave the detail, the hall and the home tab chain so that open can start
        // again from home.
        host.back();
        host.back();
        // A copy of seed task 2 with uid "0" is treated as the platform's own task, and its
        // publisher block infoLayout is hidden.
        TaskListActivityTest.copyTask(store, 2, "30", "平台问卷").addProperty("uid", "0");
        TaskDetailUserActivity platform = open(host, "其他", "平台问卷");
        assertEquals(View.GONE, platform.findViewById(R.id.infoLayout).getVisibility());
    }

    @Test
    public void claimingHoldsTheTaskForItsTimeLeft() {
        // The copy has no orders, so it can be claimed fresh without touching the seeded task.
        TaskListActivityTest.copyTask(store, 1, "21", "扫码关注");
        TaskDetailUserActivity detail = open(host, "关注点赞", "扫码关注");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout1).getVisibility());
        host.click(detail.findViewById(R.id.save));
        Dialog notice = host.dialog();
        assertTrue(notice instanceof LingTaskDialog && notice.isShowing());
        host.click(notice.findViewById(R.id.cancel));
        // Counts the dialogs shown so far. The two clicks below come in the same instant, and only
        // one notice may be added.
        int shown = ShadowDialog.getShownDialogs().size();
        View apply = detail.findViewById(R.id.layout1Menu1);
        host.advance(600);
        apply.performClick();
        apply.performClick();
        host.settle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        host.click(host.dialog().findViewById(R.id.sure));
        // store.find returns the order for task 21. Status "0" marks it held, and its id is saved
        // as the window order id used by the floating window.
        JsonObject order = store.find("task", "orders", "taskid", "21");
        assertEquals("0", order.get("status").getAsString());
        assertEquals(order.get("id").getAsString(), SharedPreferencesUtils.getWindowOrderId(host.app));
        assertEquals(View.GONE, detail.findViewById(R.id.layout1).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout2).getVisibility());
        // The hold lasts 30 minutes and only seconds have passed, so the countdown reads 00:29 and
        // some seconds.
        assertTrue(text(detail, R.id.times).matches("剩余时间 00:29:\\d\\d"));
        // Moves the server's deadline one second into the past, then advances 30 minutes so the
        // app's own countdown ends too. The screen goes back to the hall, where the task's row
        // shows 50 left again.
        order.addProperty("deadline", System.currentTimeMillis() / 1000 - 1);
        host.advance(1800 * 1000);
        TaskListActivity hall = host.top(TaskListActivity.class);
        assertTrue(AppStart.shows(row(TaskListActivityTest.list(hall), "扫码关注"), "剩余50份"));
    }

    @Test
    public void floatingWindowBannerAsksForTheOverlayPermission() {
        TaskDetailUserActivity detail = open(host, "下载注册", "下载快看视频并注册");
        View banner = detail.findViewById(R.id.openDialogLayout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Closing the banner hides it only while this screen stays in front. Leaving to the rules
        // page and coming back shows it again, because overlay permission is still missing.
        host.click(detail.findViewById(R.id.closeDialogTips));
        assertEquals(View.GONE, banner.getVisibility());
        host.click(detail.findViewById(R.id.rightWithIcon));
        host.back();
        assertEquals(View.VISIBLE, banner.getVisibility());
        host.click(detail.findViewById(R.id.openDialog));
        // host.external records intents sent outside the app; the last one is the overlay settings
        // request, aimed at this package.
        Intent settings = host.external.get(host.external.size() - 1);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:com.dralero.mission", settings.getDataString());
        ShadowSettings.setCanDrawOverlays(true);
        host.click(detail.findViewById(R.id.rightWithIcon));
        host.back();
        // With overlay permission granted, the banner stays hidden on return. Claiming then starts
        // SmallTaskService.
        assertEquals(View.GONE, banner.getVisibility());
        claim(host, detail);
        assertNotNull(host.service(SmallTaskService.class));
    }

    @Test
    public void performsTheStepsOnceClaimed() {
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        TaskListActivityTest.copyTask(store, 1, "21", "扫码关注");
        TaskDetailUserActivity qr = open(host, "关注点赞", "扫码关注");
        // The copy of seed 1 is a QR-code task; after claiming, its save button stores the code
        // and toasts.
        claim(host, qr);
        host.click(qr.findViewById(R.id.save));
        assertEquals("已保存到相册", host.toast());
        host.back();
        host.back();

        TaskDetailUserActivity web = open(host, "下载注册", "下载快看视频并注册");
        claim(host, web);
        // The download task's copy button puts its link on the clipboard, and open sends
        // ACTION_VIEW with the same link.
        host.click(web.findViewById(R.id.copy));
        assertEquals("已复制!", host.toast());
        assertEquals("http://app-server.example/dl/kk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.click(web.findViewById(R.id.open));
        Intent browser = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://app-server.example/dl/kk", browser.getDataString());
        host.back();
        host.back();

        // A copy of seed 3 with publisher uid 10101 and plat_id 1 is a password task. Copy puts
        // the password on the clipboard, and open names the platform's app.
        JsonObject code = TaskListActivityTest.copyTask(store, 3, "22", "复制口令点赞");
        code.addProperty("uid", "10101");
        code.addProperty("plat_id", "1");
        TaskDetailUserActivity pass = open(host, "关注点赞", "复制口令点赞");
        claim(host, pass);
        host.click(pass.findViewById(R.id.copy));
        assertEquals("#美食日记#", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TextView openApp = pass.findViewById(R.id.open);
        assertEquals("打开快看视频", openApp.getText().toString());
        host.click(openApp);
        // Until the app is installed, open only toasts a request to download it. After installApp
        // it launches that package.
        assertEquals("请下载快看视频", host.toast());
        installApp("com.example.kk", "快看视频");
        host.click(openApp);
        assertEquals("com.example.kk", host.external.get(host.external.size() - 1).getComponent().getPackageName());
    }

    /**
     * Registers a package with a label, a main activity named pkg + ".Main" and a MAIN/LAUNCHER
     * filter. The package manager needs that filter to resolve a launch intent for the package.
     */
    private void installApp(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(host.app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(host.app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(host.app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    @Test
    public void submitsProofPicturesAndUserInfo() {
        TaskDetailUserActivity detail = open(host, "下载注册", "下载快看视频并注册");
        // The user-info fields stay disabled until the task is claimed.
        assertFalse(detail.findViewById(R.id.labelValue).isEnabled());
        host.advance(600);
        // Tapping an upload slot before claiming brings up the claim notice. Confirming it claims
        // the task and shows layout2.
        host.click(detail.findViewById(R.id.uploadPic));
        host.click(host.dialog().findViewById(R.id.sure));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout2).getVisibility());
        // Submitting with no picture is refused first. Once the first two slots hold pictures, the
        // user-info check is the next to fail.
        submit(detail);
        assertEquals("请上传截图", host.toast());
        List<View> slots = views(detail.findViewById(R.id.contentLayout), R.id.uploadPic);
        pick(host, slots.get(0));
        pick(host, slots.get(1));
        submit(detail);
        assertEquals("请上传用户信息", host.toast());
        // Both labelValue fields must be filled, in layout order, before the submit goes through.
        List<View> fields = views(detail.findViewById(R.id.contentLayout), R.id.labelValue);
        ((EditText) fields.get(0)).setText("13800000000");
        ((EditText) fields.get(1)).setText("小明");
        submit(detail);
        host.top(TaskListActivity.class);
        // Status "1" marks the order submitted. cut holds the uploaded picture paths and user_info
        // the field values. plus_id "1" and the coupon's used count of 1 show the coupon was
        // applied by default.
        JsonObject order = store.find("task", "orders", "taskid", "1");
        assertEquals("1", order.get("status").getAsString());
        assertTrue(order.getAsJsonArray("cut").get(1).getAsJsonObject().get("pic").getAsString().contains("/uploads/"));
        assertEquals("小明", order.getAsJsonArray("user_info").get(1).getAsJsonObject().get("value").getAsString());
        assertEquals("1", order.get("plus_id").getAsString());
        assertEquals(1, store.find("home", "coupons", "id", "1").get("used").getAsInt());
    }

    @Test
    public void choosingThePlainPriceKeepsTheCoupon() {
        TaskListActivityTest.copyTask(store, 1, "21", "扫码关注");
        TaskDetailUserActivity detail = open(host, "关注点赞", "扫码关注");
        claim(host, detail);
        // By default the price includes the 0.50 coupon, so the price reads 1. Choosing
        // moneyLayout2 drops it to 0.50 and hides the coupon label.
        assertEquals("含加价券0.50元", text(detail, R.id.moneyLabel));
        assertEquals("1", text(detail, R.id.price));
        assertTrue(detail.findViewById(R.id.moneyRadio1).isSelected());
        host.click(detail.findViewById(R.id.moneyLayout2));
        assertEquals("0.50", text(detail, R.id.price));
        assertEquals(View.GONE, detail.findViewById(R.id.moneyLabel).getVisibility());
        // For this task one picture and no user info are enough to submit.
        pick(host, detail.findViewById(R.id.uploadPic));
        submit(detail);
        JsonObject order = store.find("task", "orders", "taskid", "21");
        assertEquals("1", order.get("status").getAsString());
        // With the plain price the order carries no plus_id, and the coupon record gets no used
        // field.
        assertFalse(order.has("plus_id"));
        assertFalse(store.find("home", "coupons", "id", "1").has("used"));
    }

    /** Claims the task, then "放弃任务" opens the sheet. */
    private Dialog openGiveUp() {
        TaskDetailUserActivity detail = open(host, "下载注册", "下载快看视频并注册");
        claim(host, detail);
        host.advance(600);
        // layout2Menu1 is the give-up button of the claimed layout; it opens the give-up sheet as
        // the top dialog.
        host.click(detail.findViewById(R.id.layout2Menu1));
        return host.dialog();
    }

    @Test
    public void givingUpNeedsAReasonAndSendsNoteAndPhotos() {
        Dialog dialog = openGiveUp();
        String price = text(host.top(TaskDetailUserActivity.class), R.id.price);
        // The sheet quotes the same price text the detail screen shows.
        assertTrue(AppStart.shows(dialog.getWindow().getDecorView(), "任务的" + price + "元奖励"));
        // Without a chosen reason the sheet refuses with a toast and stays open.
        host.click(dialog.findViewById(R.id.cancelBtn));
        assertEquals("请选择取消原因", host.toast());
        host.click(row(dialog.findViewById(R.id.recyclerView), "时间不够"));
        EditText note = dialog.findViewById(R.id.inputContent);
        note.setText("来不及做");
        // The counter reads length/126, and the four-character note gives 4.
        assertEquals("4/126", ((TextView) dialog.findViewById(R.id.textNum)).getText().toString());
        host.click(dialog.findViewById(R.id.addpic));
        host.answerExternal(Activity.RESULT_OK, new Intent().setData(PHOTO));
        // One photo returned from the album adds one child to the sheet's picture list.
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.picRecyclerView)).getChildCount());
        host.advance(600);
        host.click(dialog.findViewById(R.id.cancelBtn));
        host.top(TaskListActivity.class);
        JsonObject order = store.find("task", "orders", "taskid", "1");
        // Status "4" marks the order given up. The chosen reason, the note and the uploaded
        // picture's path are stored on it.
        assertEquals("4", order.get("status").getAsString());
        assertEquals("时间不够", order.get("reason").getAsString());
        assertEquals("来不及做", order.get("descr").getAsString());
        assertTrue(order.get("give_pic").getAsString().contains("/uploads/"));
    }

    @Test
    public void givingUpSheetComesBackWhenTheScreenIsRebuilt() {
        openGiveUp();
        // recreateTop rebuilds the top activity. The sheet must be shown again, anchored to the
        // bottom.
        host.recreateTop();
        Dialog dialog = host.dialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.cancelBtn));
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
    }
}
