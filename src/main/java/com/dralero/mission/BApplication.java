/*
 * Sets up push and several advertising and content SDKs in handle(), which first runs the base
 * class's handle() and then stores the application context in a static field. The SDKs are
 * initialised in a fixed order, and initYu runs last: it registers AdManager only if
 * READ_PHONE_STATE is already granted and the manager is not yet initialised. Static getters hand
 * the stored context and the base class's contextApplication to code that has no Context of its
 * own.
 */
package com.dralero.mission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.iBookStar.views.YmConfig;
import com.mdad.sdk.mduisdk.AdManager;
import com.mdad.sdk.mduisdk.CommonCallBack;
import com.xianwan.sdklibrary.helper.XWAdSdk;
import com.dralero.common_base.base.BaseApplication;
import com.dralero.common_base.jpush.JpushUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;

public class BApplication extends BaseApplication {
    /**
     * Null until handle() assigns it, so getContext() called before then returns null.
     */
    public static Context context;

    @Override
    protected void handle() {
        super.handle();
        JpushUtils.init(this);
        // This must come before TTAdSdk.init and initYu, which read this field. JpushUtils.init
        // above receives `this` directly, so it does not depend on this assignment.
        context = super.getApplicationContext();
        XWAdSdk.init(this, appid, appsecret);
        XWAdSdk.showLOG(false);
        YmConfig.initNovel(this, APP_ID);
        TTAdSdk.init(context, new TTAdConfig.Builder()
                        .appId("YOUR_TT_APP_ID")
                        .useTextureView(true)
                        .appName("挣点呗")
                        .titleBarTheme(1)
                        .allowShowNotify(false)
                        .debug(true)
                        .directDownloadNetworkType(4)
                        .supportMultiProcess(false)
                        .asyncInit(true).build());
        initYu();
    }

    private void initYu() {
        // The permission is checked for this app's own package. If it is not granted, AdManager is
        // skipped and nothing here tries again later.
        boolean ispermission = getPackageManager().checkPermission("android.permission.READ_PHONE_STATE", getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (ispermission) {
            try {
                // The isInitialized guard makes repeat calls do nothing. The user id comes from
                // SharedPreferencesUtils using the static context assigned in handle().
                if (!AdManager.getInstance(this).isInitialized()) {
                    //微信的appid
                    AdManager.getInstance(this).setWeChatAppId("YOUR_WECHAT_APP_ID");
                    //设置广告是否全屏显示
                    AdManager.getInstance(this).setIsFullScreenTheme(true);
                    //初始化广告
                    AdManager.getInstance(this).init(this,
                            "YOUR_MDAD_MEDIA_ID",//媒体ID
                            SharedPreferencesUtils.getUid(context),//用户id
                            "YOUR_MDAD_APP_KEY",//appkey
                            new CommonCallBack() {
                                @Override
                                public void onSuccess(String msg) {
                                    Log.e("tag", "yyz onSuccess " + "");
                                }

                                @Override
                                public void onFailure(String msg) {
                                    Log.e("tag", "yyz onFailure " + "");
                                }
                            });
                }
            } catch (Exception e) {
                // Any exception during AdManager setup is printed and swallowed, so startup
                // carries on without that SDK.
                e.printStackTrace();
            }

        }
    }

    /**
     * Field initialisers run when the object is constructed, so these values are already set when
     * handle() reads them, even though they are declared below it.
     */
    private String appid = "YOUR_XW_APP_ID";
    private String appsecret = "YOUR_XW_APP_SECRET";

    private String APP_ID = "YOUR_YM_APP_ID";

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Returns the base class's static contextApplication, not the context field assigned in
     * handle().
     */
    public static BaseApplication getApplication() {
        return contextApplication;
    }
}
