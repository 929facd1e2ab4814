/*
 * Stand-in for the MD ad SDK (com.mdad.sdk.mduisdk), an ad service that is not rebuilt here:
 * init succeeds, it lists the screenshot tasks a test gives it (none otherwise), notes the task
 * pages asked for and opens none. Its state belongs to the app's process (the Application), as the SDK's does.
 */
package com.mdad.sdk.mduisdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.mdad.sdk.mduisdk.model.ScreenShotBean;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    private static AdManager instance;
    private static Context process;
    private boolean initialized;
    private String h5Title;
    /** The task pages the app asked for ("yyz", "h5 <type> <title>"), latest last. */
    public final List<String> asked = new ArrayList<>();
    /** The screenshot tasks the SDK lists; only a test adds to them. */
    public final List<ScreenShotBean> screenShotTasks = new ArrayList<>();
    /** The screenshot task whose page the app asked the SDK to open last. */
    public ScreenShotBean opened;

    public static AdManager getInstance(Context context) {
        Context app = context instanceof Application ? context : context.getApplicationContext();
        if (instance == null || process != app) {
            instance = new AdManager();
            process = app;
        }
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setWeChatAppId(String appId) {
    }

    public void setIsFullScreenTheme(boolean fullScreen) {
    }

    public void setH5Title(String title) {
        h5Title = title;
    }

    public void init(Context context, String appId, String uid, String appKey, CommonCallBack callBack) {
        initialized = true;
        callBack.onSuccess(uid);
    }

    public void getShotScreenTask(Context context, GetScreenShotAdListListener listener) {
        listener.onLoadAdSuccess(new ArrayList<>(screenShotTasks));
    }

    public void openScreenShotActivity(Activity activity, ScreenShotBean bean) {
        opened = bean;
    }

    public void openYyzTask(Activity activity) {
        asked.add("yyz");
    }

    public void openH5Task(Activity activity, int type) {
        asked.add("h5 " + type + " " + h5Title);
    }
}
