/*
 * Tests the publisher settings and the screens reached from them. Each test opens the settings
 * from the publish centre and works one form: avatar, feedback, identity certification, e-mail
 * binding or the withdrawal account. Form checks are read one toast at a time in the order the
 * screen validates its fields. Saved results are then read from the current user or from the task
 * data in the server Store. Photo choice is answered through the content resolver shadow and the
 * host's external-result hook.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** The publisher settings (publish centre → 设置): statuses, avatar, feedback, certification, e-mail, account. */
@RunWith(RobolectricTestRunner.class)
public class PublishSettingActivityTest {
    private AppHost host;
    private Store store;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
    }

    /**
     * This helper is shared: PublishExamActivityTest reaches the exam through it. It goes through
     * the publish centre helper of MyTaskApplyActivityTest and the settings icon in that screen's
     * title bar.
     */
    static PublishSettingActivity openSettings(AppHost host) {
        host.click(MyTaskApplyActivityTest.publishCentre(host).findViewById(R.id.rightWithIcon));
        return host.top(PublishSettingActivity.class);
    }

    @Test
    public void settingsShowTheCertificationStates() {
        // cer_ren and test_ren set to 1 show as "已认证". The e-mail stays unbound, so it shows
        // "未认证".
        store.currentUser().addProperty("cer_ren", 1);
        store.currentUser().addProperty("test_ren", 1);
        PublishSettingActivity settings = openSettings(host);
        assertEquals("13800000001", settings.phone.getText().toString());
        assertEquals("已认证", settings.isZz.getText().toString());
        assertEquals("已认证", settings.isExam.getText().toString());
        assertEquals("未认证", settings.isEmail.getText().toString());
    }

    /**
     * The content URI under which the picked photo is served.
     */
    private static final Uri PHOTO = Uri.parse("content://media/external/images/media/31");

    /** The screen's album request (after the app asks for it) answers one photo. */
    private void pickPhoto() {
        // The resolver returns three bytes for the URI, so the screen can read the picked image
        // before it uploads it.
        shadowOf(host.app.getContentResolver()).registerInputStreamSupplier(PHOTO, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Answers the pending album request with RESULT_OK and the photo URI, as the system picker
        // would.
        host.answerExternal(Activity.RESULT_OK, new Intent().setData(PHOTO));
    }

    /**
     * Sets an EditText's text directly by id, with no key events.
     */
    private void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the view and answers the toast it shows. */
    private String toastOf(Activity screen, int id) {
        // The toast is read right after the click. It is the message of the first check that
        // failed, or of success.
        host.click(screen.findViewById(id));
        return host.toast();
    }

    @Test
    public void avatarIsUploadedAndSaved() {
        PublishSettingActivity settings = openSettings(host);
        host.click(settings.findViewById(R.id.set_head_img));
        // The avatar picker offers a dialog. Its choosePhoto entry starts the album request that
        // pickPhoto answers.
        host.click(host.dialog().findViewById(R.id.choosePhoto));
        pickPhoto();
        // After the upload the user's avatar is an uploaded-file URL. Only the server's uploads
        // prefix is checked.
        String avatar = store.currentUser().get("avatar").getAsString();
        assertTrue(avatar.startsWith("http://app-server.example/uploads/"));
    }

    @Test
    public void feedbackNeedsContent() {
        host.click(openSettings(host).rightWithIcon);
        PublishFeedbackActivity feedback = host.top(PublishFeedbackActivity.class);
        // Content made only of spaces is refused, so the check trims before it tests for empty.
        type(feedback, R.id.content, "   ");
        assertEquals("请填写内容", toastOf(feedback, R.id.tv_submit));

        type(feedback, R.id.content, "希望增加任务模板");
        // The counter shows the text length against a 200 limit: the eight characters typed give
        // "8/200".
        assertEquals("8/200", feedback.numText.getText().toString());
        host.click(feedback.pic);
        pickPhoto();
        // While the picked photo uploads, a progress dialog shows "上传中".
        assertTrue(AppStart.shows(host.dialog().getWindow().getDecorView(), "上传中"));
        host.click(feedback.tvSubmit);
        // Submitting adds an entry to the opinions array of the task data, holding the content and
        // the uploaded picture URL.
        JsonObject opinion = store.get("task").getAsJsonArray("opinions").get(0).getAsJsonObject();
        assertEquals("希望增加任务模板", opinion.get("content").getAsString());
        assertTrue(opinion.get("pic").getAsString().startsWith("http://app-server.example/uploads/"));
        // After submitting, the feedback screen closes and the settings are on top again.
        host.top(PublishSettingActivity.class);
    }

    @Test
    public void certificationChecksItsFormThenWaitsForReview() {
        PublishSettingActivity settings = openSettings(host);
        host.click(settings.findViewById(R.id.band_zz));
        PublishCertActivity cert = host.top(PublishCertActivity.class);
        // The form is checked in order: name, ID number, validity dates, the three photos, then
        // the format of the ID number.
        assertEquals("请输入真实姓名", toastOf(cert, R.id.tv_submit));
        type(cert, R.id.et_name, "王小明");
        assertEquals("请输入身份证号码", toastOf(cert, R.id.tv_submit));
        // This number has 17 digits. It passes the empty check and fails the format check only
        // after the photos are in.
        type(cert, R.id.et_code, "11010119900307123");
        assertEquals("请填写证件有效期", toastOf(cert, R.id.tv_submit));
        type(cert, R.id.et_start, "2020-01-01");
        type(cert, R.id.et_end, "2040-01-01");
        assertEquals("请上传身份证照片", toastOf(cert, R.id.tv_submit));
        // Each of the three photo slots starts its own album request and gets the same picked
        // photo.
        for (int id : new int[]{R.id.pic, R.id.pic1, R.id.pic2}) {
            host.click(cert.findViewById(id));
            pickPhoto();
        }
        assertEquals("身份证号格式不正确", toastOf(cert, R.id.tv_submit));

        // With 18 digits the format is accepted and the form is sent for review.
        type(cert, R.id.et_code, "110101199003071234");
        assertEquals("提交成功，请等待审核", toastOf(cert, R.id.tv_submit));
        // Under review, cer_ren is 2, which the settings show as "认证中".
        assertEquals(2, store.currentUser().get("cer_ren").getAsInt());
        assertEquals("认证中", host.top(PublishSettingActivity.class).isZz.getText().toString());
        // While under review, tapping the band opens no certification screen; the settings stay on
        // top.
        host.click(settings.findViewById(R.id.band_zz));
        host.top(PublishSettingActivity.class);
    }

    @Test
    public void emailIsBoundWithTheCodeSentToIt() {
        PublishSettingActivity settings = openSettings(host);
        host.click(settings.findViewById(R.id.band_email));
        PublishBindEmailActivity email = host.top(PublishBindEmailActivity.class);
        // The send-code button checks the address first: empty, then malformed, and only then is a
        // code sent.
        assertEquals("请输入邮箱地址", toastOf(email, R.id.tv_num));
        type(email, R.id.et_email, "xiaoming@");
        assertEquals("邮箱格式不正确", toastOf(email, R.id.tv_num));
        type(email, R.id.et_email, "xiaoming@example.com");
        assertEquals("验证码已发送", toastOf(email, R.id.tv_num));
        // The code button and the submit button run separate checks. Submitting without a code is
        // refused even after a code was sent.
        assertEquals("请输入邮箱验证码", toastOf(email, R.id.tv_submit));
        type(email, R.id.et_code, "000000");
        assertEquals("验证码错误", toastOf(email, R.id.tv_submit));

        // The right code is read from the email_code the server stored for the user when it sent
        // the code.
        type(email, R.id.et_code, store.currentUser().get("email_code").getAsString());
        assertEquals("绑定成功", toastOf(email, R.id.tv_submit));
        // Binding saves the address on the user, and the settings show the e-mail as "已认证" again.
        assertEquals("xiaoming@example.com", store.currentUser().get("email").getAsString());
        assertEquals("已认证", host.top(PublishSettingActivity.class).isEmail.getText().toString());
    }

    @Test
    public void withdrawAccountNeedsAccountAndName() {
        host.click(openSettings(host).findViewById(R.id.band_tx));
        PublishBindAccountActivity account = host.top(PublishBindAccountActivity.class);
        // The account is checked before the real name. Both have to be filled before the save goes
        // through.
        assertEquals("请输入支付宝账号", toastOf(account, R.id.tv_submit));
        type(account, R.id.et_account, "xiaoming@example.com");
        assertEquals("请输入支付宝实名姓名", toastOf(account, R.id.tv_submit));
        type(account, R.id.et_name, "王小明");
        assertEquals("保存成功", toastOf(account, R.id.tv_submit));
        // The save writes ali_account and ali_name on the current user, then returns to the
        // settings.
        assertEquals("xiaoming@example.com", store.currentUser().get("ali_account").getAsString());
        assertEquals("王小明", store.currentUser().get("ali_name").getAsString());
        host.top(PublishSettingActivity.class);
    }
}
