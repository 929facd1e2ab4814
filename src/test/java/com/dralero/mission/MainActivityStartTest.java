/*
 * Checks which dialog MainActivity raises as it first opens, and where following that dialog
 * leads. State is set up before AppStart.toMain launches the app. Red-packet preferences are
 * written to the application's SharedPreferences beforehand. The server's version record is
 * changed through the toMain callback, which runs after the stub server is reset and before the
 * launch. Each test then clicks a dialog's sure button and reads the next dialog from the host.
 */
package com.dralero.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.widget.TextView;

import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.ui.activity.NewUserActivity;
import com.dralero.mission.ui.dialog.EditionDialog;
import com.dralero.mission.ui.dialog.RedPacketMoreDialog;
import com.dralero.mission.ui.dialog.RedPacketOpenDialog;
import com.dralero.mission.ui.dialog.RedPacketTxDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.host.AppHost;

/** What the main screen asks as it opens: the new user's red packet and a newer version. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void newUserRedPacketChainLeadsToTheNewUserTasks() {
        // The preferences are written before toMain so the main screen finds them when it starts;
        // toMain itself only saves the safe flag, so it leaves these two values in place.
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.saveShowRed(app, true);
        SharedPreferencesUtils.saveMoney1(app, "0.30");
        AppHost host = AppStart.toMain();
        Dialog open = host.dialog();
        assertTrue(open instanceof RedPacketOpenDialog);
        // The amount in the open dialog is the saved money1 text, so "0.30" must come back as the
        // same string.
        assertEquals("0.30", ((TextView) open.findViewById(R.id.money)).getText().toString());
        host.click(open.findViewById(R.id.sure));
        // The show-red flag is checked right after the first sure click, before the chain's later
        // dialogs are followed.
        assertFalse(SharedPreferencesUtils.isShowRed(app));
        // The chain must run open, then tx, then more, each moved on by its own sure button,
        // before NewUserActivity comes to the top.
        assertTrue(host.dialog() instanceof RedPacketTxDialog);
        host.click(host.dialog().findViewById(R.id.sure));
        assertTrue(host.dialog() instanceof RedPacketMoreDialog);
        host.click(host.dialog().findViewById(R.id.sure));
        host.top(NewUserActivity.class);
    }

    @Test
    public void newerVersionOffersTheDownload() {
        // The version_code of 8 is meant to be above the installed version code; the unchanged
        // store's value equals the app's, as sameVersionAsksNothing asserts.
        AppHost host = AppStart.toMain(store -> store.get("toget").getAsJsonObject("version").addProperty("version_code", 8));
        Dialog edition = host.dialog();
        assertTrue(edition instanceof EditionDialog);
        host.click(edition.findViewById(R.id.sure));
        assertEquals("正在下载新版本", host.toast());
        DownloadManager downloads = (DownloadManager) host.app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request must reach the shadow DownloadManager from a single sure click.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The expected URI is read back from the store after launch, so the test follows whatever
        // download address the stub holds.
        JsonObject version = host.server.store().get("toget").getAsJsonObject("version");
        assertEquals(version.get("download").getAsString(), shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void sameVersionAsksNothing() {
        AppHost host = AppStart.toMain();
        // This equality is the precondition that makes the null-dialog check mean "same version".
        // If the stub's default version changed, the test would fail here rather than pass for the
        // wrong reason.
        assertEquals(MainActivity.getVersionCode(host.app), host.server.store().get("toget").getAsJsonObject("version").get("version_code").getAsInt());
        assertNull(host.dialog());
    }
}
