/*
 * Starts from a fresh device: the server is reset, a new ANDROID_ID is set and permissions are
 * granted before the app launches. The splash tips page then leads to LoginActivity. WeChat login
 * runs through UMShareAPI.weChatIdentity, a static map each test fills before tapping. A login
 * whose unionid is not bound to a phone goes through BindPhoneActivity, using the SMS code the
 * store kept. The agreement links are checked by calling their spans directly.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;
import com.dralero.mission.ui.dialog.RedPacketOpenDialog;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import standin.host.AppHost;
import standin.server.Store;
import standin.server.StubServer;

/** A new device: the red-packet landing, then WeChat login, phone binding and the agreements. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private AppHost host;
    private Store store;

    @Before
    public void setUp() {
        // The server is reset before the app launches, so no state from an earlier test is seen at
        // startup.
        StubServer.start().reset();
        Application app = RuntimeEnvironment.getApplication();
        // The server records this device id as the user's flag; userByFlag looks it up.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-new");
        SharedPreferencesUtils.saveSafe(app, true);
        // Grants the phone, storage and location permissions up front, so no permission prompt
        // stops the launch.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        host = AppHost.launch();
        store = host.server.store();
    }

    @After
    public void tearDown() {
        // weChatIdentity is static and outlives the test, so it is cleared to keep one test's
        // identity from reaching the next.
        UMShareAPI.weChatIdentity = null;
    }

    private LoginActivity toLogin() {
        // The kai button on the splash tips page leads to LoginActivity.
        host.click(host.top(SplashTipsActivity.class).findViewById(R.id.kai));
        return host.top(LoginActivity.class);
    }

    /**
     * Builds the identity map that the WeChat login reads: the unionid, an openid and an avatar
     * URL derived from it, and the nickname.
     */
    private static void useWeChat(String unionid, String nickname) {
        Map<String, String> identity = new HashMap<>();
        identity.put("unionid", unionid);
        identity.put("openid", "open-" + unionid);
        identity.put("screen_name", nickname);
        identity.put("profile_image_url", Store.BASE + "/img/wx-" + unionid + ".png");
        UMShareAPI.weChatIdentity = identity;
    }

    private void weChatLogin(String unionid, String nickname) {
        useWeChat(unionid, nickname);
        LoginActivity login = toLogin();
        // Ticks the agreement before tapping WeChat login, which refuses to start without it.
        host.click(login.findViewById(R.id.iv_check));
        host.click(login.findViewById(R.id.towx));
    }

    @Test
    public void splashTipsOpenTheLoginPage() {
        toLogin();
        // Only LoginActivity remains, so the splash tips page finished itself.
        assertEquals(1, host.activities().size());
    }

    @Test
    public void weChatLoginNeedsTheAgreementTicked() {
        useWeChat("wx-union-10001", "小明");
        LoginActivity login = toLogin();
        int calls = host.server.requests();
        host.click(login.findViewById(R.id.towx));
        assertEquals("请阅读并同意", host.toast());
        // The refused login sends no request.
        assertEquals(calls, host.server.requests());
        host.top(LoginActivity.class);
    }

    @Test
    public void weChatLoginOfABoundAccountOpensMain() {
        weChatLogin("wx-union-10001", "小明");
        host.top(MainActivity.class);
        assertEquals("10001", SharedPreferencesUtils.getUid(host.app));
        // Logging in ties the device flag to user 10001, and the new-user red packet is not shown.
        assertEquals("10001", store.userByFlag("device-new").get("id").getAsString());
        assertFalse(SharedPreferencesUtils.isShowRed(host.app));
    }

    @Test
    public void weChatAccountWithoutPhoneBindsOneAndLogsIn() {
        weChatLogin("wx-union-new", "阿强");
        BindPhoneActivity bind = host.top(BindPhoneActivity.class);
        assertEquals("绑定手机号", ((TextView) bind.findViewById(R.id.title)).getText().toString());
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900000009");
        host.click(bind.findViewById(R.id.tv_num));
        assertEquals("验证码已发送", host.toast());
        ((EditText) bind.findViewById(R.id.et_yzm)).setText(store.smsCodes.get("13900000009"));
        host.click(bind.findViewById(R.id.tv_submit));

        host.top(MainActivity.class);
        // The new user has the WeChat unionid and nickname, and its id becomes the saved uid.
        JsonObject user = store.find("users", "mobile", "13900000009");
        assertEquals("wx-union-new", user.get("unionid").getAsString());
        assertEquals("阿强", user.get("nickname").getAsString());
        assertEquals(user.get("id").getAsString(), SharedPreferencesUtils.getUid(host.app));
        String bag = store.get("newUserRed").get("bag").getAsString();
        // The first main screen shows the new-user red packet with the store's bag amount.
        assertTrue(host.dialog() instanceof RedPacketOpenDialog);
        assertEquals(bag, ((TextView) host.dialog().findViewById(R.id.money)).getText().toString());
    }

    @Test
    public void agreementLinksOpenEachText() {
        TextView links = toLogin().findViewById(R.id.tv_xy);
        Spanned text = (Spanned) links.getText();
        // Character offsets into the agreement text, each inside one link span, paired with the
        // agreement type that link must open.
        int[] at = {6, 15, 21};
        int[] types = {4, 3, 5};
        for (int i = 0; i < at.length; i++) {
            // Calls the span's onClick directly rather than through host.click, so settle follows
            // before the page is read.
            text.getSpans(at[i], at[i] + 1, ClickableSpan.class)[0].onClick(links);
            host.settle();
            XieYiActivity2 page = host.top(XieYiActivity2.class);
            JsonObject agreement = null;
            // Takes the agreement whose type matches; if several match, the last one wins.
            for (com.google.gson.JsonElement e : store.get("login").getAsJsonArray("agreements")) {
                if (e.getAsJsonObject().get("type").getAsInt() == types[i]) {
                    agreement = e.getAsJsonObject();
                }
            }
            assertEquals(agreement.get("title").getAsString(), ((TextView) page.findViewById(R.id.title)).getText().toString());
            host.back();
            host.top(LoginActivity.class);
        }
    }
}
