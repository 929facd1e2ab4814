/*
 * Tests the Mine tab's invite entries: the dialog that binds an inviter by code, copying the
 * user's own code to the clipboard, and the cooperation entry that leaves the app through an
 * external intent.
 */
package com.dralero.mission.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** Mine's invite entries: binding my inviter by code, copying my code, the cooperation contact. */
@RunWith(RobolectricTestRunner.class)
public class MainChild5FragmentTest {
    private AppHost host;
    private View mine;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        mine = AppStart.tab(host, 4);
    }

    @Test
    public void bindsMyInviterOnce() {
        host.click(mine.findViewById(R.id.invite));
        Dialog dialog = host.dialog();
        // An empty code is refused with a toast. A valid code closes the dialog, sets the current
        // user's parent to the inviter's uid and credits the inviter, whose money then reads
        // 51.00.
        host.click(dialog.findViewById(R.id.sure));
        assertEquals("请输入邀请码", host.toast());
        ((EditText) dialog.findViewById(R.id.content)).setText("H3X8P1");
        host.click(dialog.findViewById(R.id.sure));
        assertFalse(dialog.isShowing());
        assertEquals("提交成功", host.toast());
        JsonObject me = host.server.store().currentUser();
        assertEquals("10101", Store.str(me, "parent", ""));
        assertEquals("51.00", Store.str(host.server.store().user("10101"), "money", ""));
        // Once an inviter is bound, another tap only toasts.
        host.click(mine.findViewById(R.id.invite));
        assertEquals("已绑定上级!", host.toast());
    }

    @Test
    public void copiesMyCode() {
        host.click(mine.findViewById(R.id.copy));
        ClipboardManager cm = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard receives the invite code that the profile shows.
        assertEquals("K7M2Q9", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void cooperationOpensQQ() {
        host.click(mine.findViewById(R.id.team));
        // The cooperation entry fires an external intent carrying a fixed chat URI.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=712345689&version=1", host.external.get(host.external.size() - 1).getDataString());
    }
}
