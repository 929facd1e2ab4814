package com.dralero.mission.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class PermissionUtils {
    /** Whether the app may draw over other apps (the floating task window). */
    public static boolean checkDialogPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
