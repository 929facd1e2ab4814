/*
 * Tests the settings reached from the Mine tab. The sound and push switches are saved to shared
 * preferences, and push is also sent to the server. The floating-window switch follows the system
 * overlay permission. The cache size is read and cleared, and the group entry launches an external
 * intent. The floating-window switch is checked by closing and reopening the screen after the
 * permission changes.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.TextView;

import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.AppStart;
import com.dralero.mission.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.host.AppHost;

/** Settings, opened from the Mine tab: sound, push and floating-window switches, the cache and the QQ group. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private AppHost host;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        prefs = SharedPreferencesUtils.get(host.app);
    }

    /**
     * Mine is tab 4. Its setting entry opens the screen.
     */
    private SettingActivity open() {
        host.click(AppStart.tab(host, 4).findViewById(R.id.setting));
        return host.top(SettingActivity.class);
    }

    /**
     * The newest intent the app started outside itself.
     */
    private Intent lastExternal() {
        return host.external.get(host.external.size() - 1);
    }

    @Test
    public void switchesAreKeptAndPushIsSentToTheServer() {
        SettingActivity settings = open();
        host.click(settings.findViewById(R.id.ll_kg1));
        // Each switch is saved as 1 or 0 in the app's preferences. The defaults passed here show
        // that the value was really written.
        assertEquals(0, prefs.getInt("kai1", 1));
        host.click(settings.findViewById(R.id.ll_kg2));
        assertEquals(0, prefs.getInt("kai2", 1));
        // The push switch is also sent to the server, as "0" on the user.
        assertEquals("0", host.server.store().currentUser().get("push").getAsString());
        host.click(settings.findViewById(R.id.ll_kg3));
        // Without the overlay permission, the switch opens the system page to grant it and stays
        // off.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, lastExternal().getAction());
        assertFalse(settings.findViewById(R.id.ll_kg3).isSelected());
        // With the permission granted, reopening the screen shows the switch on and saves kai3 as
        // 1.
        ShadowSettings.setCanDrawOverlays(true);
        host.back();
        settings = open();
        assertTrue(settings.findViewById(R.id.ll_kg1).isSelected());
        assertTrue(settings.findViewById(R.id.ll_kg3).isSelected());
        assertEquals(1, prefs.getInt("kai3", 0));
    }

    @Test
    public void clearingTheCacheAndJoiningTheQQGroup() throws IOException {
        // A 4096-byte file makes the shown cache size non-zero before clearing.
        try (FileOutputStream out = new FileOutputStream(new File(host.app.getCacheDir(), "old.tmp"))) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = open();
        TextView size = settings.findViewById(R.id.tv_hc);
        assertFalse(size.getText().toString().startsWith("0.00"));
        host.click(settings.findViewById(R.id.menu2));
        assertTrue(AppStart.shows(host.dialog().getWindow().getDecorView(), "确认清除缓存"));
        // Clearing only runs after the confirm dialog's sure button, after which the size shows
        // "0.00KB".
        host.click(host.dialog().findViewById(R.id.sure));
        assertEquals("0.00KB", size.getText().toString());
        host.click(settings.findViewById(R.id.menu1));
        // The group entry starts an external intent whose data ends with the group number.
        assertTrue(lastExternal().getDataString().endsWith("612345789"));
    }
}
