/*
 * Stand-in for the MD ad SDK (com.mdad.sdk.mduisdk), an ad service that is not rebuilt here:
 * init succeeds, it lists no screenshot tasks and opens no task page.
 */
package com.mdad.sdk.mduisdk;

import android.app.Activity;
import android.content.Context;

import com.mdad.sdk.mduisdk.model.ScreenShotBean;

import java.util.ArrayList;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private boolean initialized;

    public static AdManager getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setWeChatAppId(String appId) {
    }

    public void setIsFullScreenTheme(boolean fullScreen) {
    }

    public void setH5Title(String title) {
    }

    public void init(Context context, String appId, String uid, String appKey, CommonCallBack callBack) {
        initialized = true;
        callBack.onSuccess(uid);
    }

    /** Reports an empty task list. */
    public void getShotScreenTask(Context context, GetScreenShotAdListListener listener) {
        listener.onLoadAdSuccess(new ArrayList<ScreenShotBean>());
    }

    public void openScreenShotActivity(Activity activity, ScreenShotBean bean) {
    }

    public void openYyzTask(Activity activity) {
    }

    public void openH5Task(Activity activity, int type) {
    }
}
