package com.dralero.mission.utils;

import android.app.Activity;
import android.content.Context;

import com.mdad.sdk.mduisdk.AdManager;

/** Pages of the MD ad SDK ("yyz") opened from the Mine menu. */
public class YuUtils {
    private static final int H5_LOOK_TASK = 1;
    private static final int H5_WECHAT = 2;

    /** The SDK's look-task page. */
    public static void openLookTask(Context context, Activity activity) {
        AdManager.getInstance(context).setH5Title("看任务");
        AdManager.getInstance(context).openH5Task(activity, H5_LOOK_TASK);
    }

    /** The SDK's page that binds the WeChat official account. */
    public static void openWx(Context context, Activity activity) {
        AdManager.getInstance(context).setH5Title("公众号绑定");
        AdManager.getInstance(context).openH5Task(activity, H5_WECHAT);
    }
}
