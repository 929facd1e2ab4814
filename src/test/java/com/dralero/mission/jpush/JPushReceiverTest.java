/*
 * Hands NotificationMessage objects straight to a JPushReceiver after a normal start on the main
 * screen. It checks the effects on the main screen's message badge, on sound playback, and on
 * which activity comes to the top. A MediaPlayer create listener collects every shadow player made
 * during a test, and that is how ringing is observed; tearDown clears it. newComment adds a type
 * "3" message for the current user to the store, so a refresh has one more message to count.
 */
package com.dralero.mission.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.AppStart;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;
import com.dralero.mission.ui.activity.AdminNoticeActivity;
import com.dralero.mission.ui.activity.AuditListActivity;
import com.dralero.mission.ui.activity.CommentActivity;
import com.dralero.mission.ui.activity.MyDKActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import standin.host.AppHost;

/** Pushes: the alias from the uid, and what a notification or a tapped in-app message does. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {
    private AppHost host;
    private final JPushReceiver receiver = new JPushReceiver();
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        host = AppStart.toMain();
        // The listener is set after toMain, so players created during startup are not counted.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void tearDown() {
        ShadowMediaPlayer.setCreateListener(null);
    }

    /** A push as the SDK hands it to the receiver. */
    private static NotificationMessage push(String extras) {
        // Only the title and the extras are filled; the extras are JSON text whose "type" picks
        // what the receiver does.
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "新消息";
        message.notificationExtras = extras;
        return message;
    }

    private int badge() {
        TextView badge = host.top(MainActivity.class).findViewById(R.id.msgNumView);
        // A hidden badge counts as 0, and a shown badge is parsed from its text; for example, a
        // shown "3" gives 3.
        return badge.getVisibility() == View.VISIBLE ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    private void newComment() {
        JsonObject comment = new JsonObject();
        comment.addProperty("uid", host.server.store().currentUid());
        comment.addProperty("type", "3");
        comment.addProperty("kind", 1);
        comment.addProperty("linkid", "1");
        comment.addProperty("content", "又一条评论");
        comment.addProperty("addtime", "2024-05-23 10:00");
        host.server.store().get("home").getAsJsonArray("messages").add(comment);
    }

    @Test
    public void pushAliasIsTheUsersId() {
        assertEquals("s_" + host.server.store().currentUid(), JPushInterface.getAlias());
    }

    @Test
    public void notificationRefreshesTheBadgeAndRings() {
        // In the shown tests a sound plays only after "kai1" is saved as 0; the next test leaves
        // it unset and expects no player.
        SharedPreferencesUtils.save(host.app, "kai1", 0);
        int before = badge();
        newComment();
        receiver.onNotifyMessageArrived(host.app, push("{\"type\":6}"));
        host.settle();
        assertEquals(before + 1, badge());
        assertEquals(1, players.size());
        // Both STARTED and PLAYBACK_COMPLETED are accepted, because the sound may finish during
        // settle.
        assertTrue(EnumSet.of(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.PLAYBACK_COMPLETED).contains(players.get(0).getState()));
    }

    @Test
    public void notificationRingsOnlyWhenAskedAndSurvivesBadExtras() {
        int before = badge();
        newComment();
        receiver.onNotifyMessageArrived(host.app, push("{\"type\":6}"));
        // Extras that are not JSON must neither throw nor bump the badge again; the badge rises by
        // one only because one comment was added.
        receiver.onNotifyMessageArrived(host.app, push("not json"));
        host.settle();
        assertEquals(before + 1, badge());
        assertTrue(players.isEmpty());
    }

    private void tap(int type) {
        receiver.onInAppMessageClick(host.app, push("{\"type\":" + type + "}"));
        host.settle();
    }

    @Test
    public void inAppMessagesOpenTheirScreens() {
        // Tap types map to screens: 1 to AdminNotice, 3 to Comment, 7 to AuditList, 9 to MyDK
        // without an index extra, and 10 to MyDK with index 1. Each screen is left with back
        // before the next tap.
        tap(1);
        host.top(AdminNoticeActivity.class);
        host.back();
        tap(3);
        host.top(CommentActivity.class);
        host.back();
        tap(7);
        host.top(AuditListActivity.class);
        host.back();
        tap(9);
        assertEquals(-1, host.top(MyDKActivity.class).getIntent().getIntExtra("index", -1));
        host.back();
        tap(10);
        assertEquals(1, host.top(MyDKActivity.class).getIntent().getIntExtra("index", -1));
        host.back();
        // The count of reached screens is taken before types 2 and 99. Its staying the same shows
        // that neither opens a screen; type 2 only refreshes the badge.
        int opened = host.reached.size();
        int before = badge();
        newComment();
        tap(2);
        assertEquals(before + 1, badge());
        tap(99);
        host.top(MainActivity.class);
        assertEquals(opened, host.reached.size());
    }
}
