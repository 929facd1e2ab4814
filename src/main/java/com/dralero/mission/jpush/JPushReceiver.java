/*
 * Receives push SDK callbacks by extending JPushMessageReceiver; most overrides only forward to
 * the superclass, and some also log. Two handlers act on the JSON held in notificationExtras.
 * onNotifyMessageArrived posts a "refreshNum" EventBus event for every arriving notification and
 * may play a sound for type 6. onInAppMessageClick maps the "type" field to a screen or to that
 * same refresh event. Both parse with org.json, skip empty extras and only print JSON parse
 * errors.
 */
package com.dralero.mission.jpush;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.R;
import com.dralero.mission.ui.activity.AdminNoticeActivity;
import com.dralero.mission.ui.activity.AuditListActivity;
import com.dralero.mission.ui.activity.CommentActivity;
import com.dralero.mission.ui.activity.MyDKActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class JPushReceiver extends JPushMessageReceiver {
    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        return super.getNotification(context, notificationMessage);

    }

    /**
     * Custom messages are only logged; their payload is not read.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.e("tag", "onMessage");
    }

    /**
     * Opening a notification only logs here; type-based navigation exists only in
     * onInAppMessageClick below.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Log.e("tag", "onNotifyMessageOpened");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        // Logs the whole message, serialized by Gson, at error level on every arrival.
        Log.e("tag", "onNotifyMessageArrived" + new Gson().toJson(notificationMessage));
        // Posted before the extras are parsed, so subscribers tagged "refreshNum" are notified
        // even when the extras are empty or not valid JSON.
        EventBus.getDefault().post("", "refreshNum");
        String extras = notificationMessage.notificationExtras;
        // Only an empty string skips parsing; text that is not a JSON object throws JSONException
        // and lands in the catch below.
        if (!"".equals(extras)) {
            try {
                JSONObject jsonObject = new JSONObject(extras);
                // optInt returns 0 when "type" is missing or not a number, so such messages never
                // reach the sound branch; for example, {"type":6} continues and {"type":"x"} does
                // not.
                if (jsonObject.optInt("type") == 6) {
                    // The sound plays only while preference "kai1" equals 0 (the settings switch
                    // on). It defaults to 1, so the sound is off until the switch is turned on.
                    int kai = SharedPreferencesUtils.get(context).getInt("kai1", 1);
                    if (kai == 0) {
                        // A new player is created from the raw resource on each matching arrival
                        // and started at once.
                        MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.icon_red_com);
                        mediaPlayer.start();
                    }
                }
            } catch (JSONException e) {
                // A parse failure stops only the sound check; the refresh event above has already
                // been sent.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageUnShow(context, notificationMessage);
        Log.e("tag", "onNotifyMessageUnShow");
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
        Log.e("tag", "onNotifyMessageDismiss");
    }

    /**
     * The registration id in s is only logged, not stored here.
     */
    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        Log.e("tag", "onRegister");
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        super.onNotificationSettingsCheck(context, b, i);
    }

    @Override
    public boolean isNeedShowNotification(Context context, NotificationMessage notificationMessage, String s) {
        return super.isNeedShowNotification(context, notificationMessage, s);
    }

    @Override
    public void onInAppMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageArrived(context, notificationMessage);
    }

    @Override
    public void onInAppMessageClick(Context context, NotificationMessage message) {
        super.onInAppMessageClick(context, message);
        // Extras are read after super has run; an empty string ends the click handling with no
        // navigation.
        String extras = message.notificationExtras;
        if ("".equals(extras))
            return;
        try {
            JSONObject jsonObject = new JSONObject(extras);
            // Dispatches on "type", which optInt turns into 0 when it is missing; 0 and any
            // unlisted value fall through with no action. For example, {"type":8} opens the audit
            // list, while types 2 and 6 only post the "refreshNum" event.
            switch (jsonObject.optInt("type")) {
                case 1:
                    // These start methods take no Context, so the receiver's context is not used
                    // for navigation.
                    AdminNoticeActivity.start();
                    break;
                case 2:
                    EventBus.getDefault().post("", "refreshNum");
                    break;
                case 3:
                case 4:
                    CommentActivity.start();
                    break;
                case 5:
                case 7:
                case 8:
                case 11:
                    AuditListActivity.start();
                    break;
                case 6:
                    EventBus.getDefault().post("", "refreshNum");
                    break;
                case 9:
                    MyDKActivity.start();
                    break;
                case 10:
                    // Type 10 opens the same screen as type 9, but through startByIndex.
                    MyDKActivity.startByIndex();
                    break;
            }
        } catch (JSONException e) {
            // Malformed extras are printed and the click is otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public void onInAppMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onInAppMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageUnShow(context, notificationMessage);
    }

    @Override
    public boolean isNeedShowInAppMessage(Context context, NotificationMessage notificationMessage, String s) {
        return super.isNeedShowInAppMessage(context, notificationMessage, s);
    }

    @Override
    public boolean onSspNotificationWillShow(Context context, NotificationMessage notificationMessage, String s) {
        return super.onSspNotificationWillShow(context, notificationMessage, s);
    }

    @Override
    public void onPullInAppResult(Context context, JPushMessage jPushMessage) {
        super.onPullInAppResult(context, jPushMessage);
    }
}
