package com.dralero.mission;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.mdad.sdk.mduisdk.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.host.AppHost;

/** The app's process start: the SDKs are set up, the ad SDK only with the phone permission. */
@RunWith(RobolectricTestRunner.class)
public class BApplicationTest {

    /** The app as started after the user granted the phone permission on an earlier run. */
    public static class PhoneGranted extends BApplication {
        @Override
        public void onCreate() {
            shadowOf(this).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            super.onCreate();
        }
    }

    @Test
    public void startWithoutThePhonePermissionLeavesTheAdSdkOff() {
        AppHost host = AppHost.create();
        assertSame(host.app, BApplication.getContext());
        assertSame(host.app, BApplication.getApplication());
        assertFalse(AdManager.getInstance(host.app).isInitialized());
    }

    @Test
    @Config(application = PhoneGranted.class)
    public void startWithThePhonePermissionStartsTheAdSdk() {
        AppHost host = AppHost.create();
        assertTrue(AdManager.getInstance(host.app).isInitialized());
    }
}
