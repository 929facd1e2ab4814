package com.dralero.common_base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

/** Tap guard and intents to other apps and services. */
public class IntentUtils {
    private static final long DOUBLE_CLICK_MS = 500;
    private static long lastClick;

    /** false for a repeat tap within half a second of the last accepted one. */
    public static boolean detectionForDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < DOUBLE_CLICK_MS) {
            return false;
        }
        lastClick = now;
        return true;
    }

    /** Opens a QQ chat with this number. */
    public static void openQQ(Context context, String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.shortToast(context, "未安装手机QQ");
        }
    }

    public static void stopService(Context context, Class<?> service) {
        context.stopService(new Intent(context, service));
    }
}
