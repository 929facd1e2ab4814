/*
 * Checks the phone and SMS-code login screen shown at launch when the start data carries check
 * "1". setUp resets the server Store and writes that flag before AppHost.launch, so the flag is in
 * place when the app starts. The codes the server sends are then read from store.smsCodes.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;
import standin.server.StubServer;

/** Phone and SMS-code login, which the server's review switch puts in place of the usual start. */
@RunWith(RobolectricTestRunner.class)
public class TestLoginActivityTest {
    private AppHost host;
    private Store store;
    private TestLoginActivity login;

    @Before
    public void setUp() {
        StubServer.start().reset();
        StubServer.start().store().get("start").addProperty("check", "1");
        host = AppHost.launch();
        store = host.server.store();
        login = host.top(TestLoginActivity.class);
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    @Test
    public void phoneAndCodeLogIn() {
        type(R.id.et_phone, "13800000101");
        host.click(login.findViewById(R.id.tv_num));
        assertEquals("验证码已发送", host.toast());
        type(R.id.et_yzm, store.smsCodes.get("13800000101"));
        host.click(login.findViewById(R.id.tv_submit));
        host.top(MainActivity.class);
        // A good code stores uid 10101 both locally and on the server, and removes the used code
        // from smsCodes.
        assertEquals("10101", SharedPreferencesUtils.getUid(host.app));
        assertEquals("10101", store.currentUid());
        assertNull(store.smsCodes.get("13800000101"));
    }

    @Test
    public void phoneLoginChecksItsFields() {
        // Checks come in this order: no phone, a malformed phone ("12345"), no code, then a wrong
        // code.
        host.click(login.findViewById(R.id.tv_num));
        assertEquals("请输入手机号", host.toast());
        type(R.id.et_phone, "12345");
        host.click(login.findViewById(R.id.tv_num));
        assertEquals("手机号格式不正确", host.toast());
        host.click(login.findViewById(R.id.tv_submit));
        assertEquals("请输入验证码", host.toast());
        type(R.id.et_phone, "13800000101");
        host.click(login.findViewById(R.id.tv_num));
        String code = store.smsCodes.get("13800000101");
        // Picks a code sure to differ from the one sent: "2222" if the server sent "1111",
        // otherwise "1111".
        type(R.id.et_yzm, code.equals("1111") ? "2222" : "1111");
        host.click(login.findViewById(R.id.tv_submit));
        assertEquals("验证码错误", host.toast());
        host.top(TestLoginActivity.class);
        // A failed login keeps the screen and leaves the stored uid as empty text.
        assertEquals("", SharedPreferencesUtils.getUid(host.app));
    }
}
