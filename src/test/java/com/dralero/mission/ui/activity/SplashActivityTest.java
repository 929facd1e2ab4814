/*
 * Robolectric tests that drive the app's launch from SplashActivity, through the consent dialog
 * and the permission prompt, to the screen the device ends up on. Each test starts from a reset
 * StubServer and sets the device's Android ID where the outcome depends on it. It then launches
 * through AppHost and checks the top activity, the dialog, the locally stored uid or the server's
 * current uid. The consent dialog has to be accepted before answerPermissions is called, so every
 * login test clicks the dialog's sure button first.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.provider.Settings;
import android.widget.ImageView;

import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.AppStart;
import com.dralero.mission.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import standin.host.AppHost;
import standin.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Resetting before each test keeps a store change made by one test, such as the check
        // switch, from reaching the next.
        StubServer.start().reset();
    }

    private static void useDevice(String id) {
        // The server matches devices on this ANDROID_ID value. With "device-10001" the user logs
        // in as 10001, while "device-new" is not recognised and is sent to the tips screen.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    @Test
    public void firstRunShowsSplashPictureAndConsent() {
        AppHost host = AppHost.launch();
        SplashActivity splash = host.top(SplashActivity.class);
        assertNotNull(((ImageView) splash.findViewById(R.id.splashImage)).getDrawable());
        Dialog consent = host.dialog();
        assertTrue(consent.isShowing());
        assertNotNull(consent.findViewById(R.id.sure));
    }

    @Test
    public void cancellingConsentClosesTheApp() {
        AppHost host = AppHost.launch();
        host.click(host.dialog().findViewById(R.id.cancel));
        // A null top activity means the app finished itself after consent was cancelled.
        assertNull(host.top());
        assertTrue(SharedPreferencesUtils.isSafe(host.app) == false);
    }

    @Test
    public void acceptingConsentLogsInTheKnownDevice() {
        useDevice("device-10001");
        AppHost host = AppHost.launch();
        host.click(host.dialog().findViewById(R.id.sure));
        host.answerPermissions(true);
        assertEquals("10001", SharedPreferencesUtils.getUid(host.app));
        assertEquals("10001", host.server.store().currentUid());
    }

    @Test
    public void knownDeviceReachesMainActivity() {
        useDevice("device-10001");
        AppHost host = AppHost.launch();
        host.click(host.dialog().findViewById(R.id.sure));
        host.answerPermissions(true);
        host.top(com.dralero.mission.MainActivity.class);
    }

    @Test
    public void unknownDeviceReachesSplashTips() {
        useDevice("device-new");
        AppHost host = AppHost.launch();
        host.click(host.dialog().findViewById(R.id.sure));
        host.answerPermissions(true);
        host.top(SplashTipsActivity.class);
        assertEquals("拆开领2.88元", ((android.widget.TextView) host.top().findViewById(R.id.tv3)).getText().toString());
    }

    @Test
    public void returningUserWithAllPermissionsPassesTheSplashAdToMain() {
        // AppStart.toMain runs the returning-user path with permissions already granted. reached
        // must hold exactly these two names in this order, so no tips, login or consent screen
        // came in between.
        AppHost host = AppStart.toMain();
        assertEquals(Arrays.asList("SplashActivity", "MainActivity"), host.reached);
        assertNull(host.dialog());
    }

    @Test
    public void reviewSwitchOpensPhoneLogin() {
        // Setting check to "1" on the stored start entry switches the launch to TestLoginActivity,
        // and no consent dialog is shown.
        StubServer.start().store().get("start").addProperty("check", "1");
        AppHost host = AppHost.launch();
        host.top(TestLoginActivity.class);
        assertNull(host.dialog());
    }

    @Test
    public void refusingThePhonePermissionClosesTheApp() {
        useDevice("device-10001");
        AppHost host = AppHost.launch();
        host.click(host.dialog().findViewById(R.id.sure));
        host.answerPermissions(false);
        assertNull(host.top());
        // An empty uid shows that login never ran once the phone permission was refused.
        assertEquals("", SharedPreferencesUtils.getUid(host.app));
    }
}
