/*
 * Wraps UMShareAPI to run third-party login for QQ, Sina Weibo and WeChat from one Activity.
 * Callers get an instance from init, which binds the API to that activity. startPlatformLogin then
 * checks that the chosen client app is installed and asks the SDK for the user's platform info.
 * Results come back through OnLoginSuccessListener: the raw map goes to onComplete first, then to
 * one platform-specific callback with fields picked from that map. Errors and cancellations are
 * only logged, so the listener hears nothing in those cases.
 */
package com.dralero.common_base.umeng.login;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dralero.common_base.utils.LogUtils;

import java.util.Map;

public class LoginHelper {

    private Activity activity;
    /**
     * Null until register runs, so an instance built with the bare constructor throws
     * NullPointerException in startPlatformLogin.
     */
    public UMShareAPI api;

    public LoginHelper(Activity activity) {
        this.activity = activity;
    }

    public static LoginHelper init(Activity activity) {
        LoginHelper helper = new LoginHelper(activity);
        helper.register();
        return helper;
    }

    private void register() {
        api = UMShareAPI.get(activity);
    }

    public interface OnLoginSuccessListener {
        void onSinaSuccess(String nickName, String headPhoto, String openId);

        void onWXSuccess(String nickName, String headPhoto, String openId, String unionid);

        void onQQSuccess(String nickName, String headPhoto, String openId);

        void onComplete(SHARE_MEDIA platform, Map<String, String> map);
    }

    /**
     * Platforms other than the three listed skip the install check and still reach
     * getPlatformInfo, where they get onComplete but no platform-specific callback.
     */
    public void startPlatformLogin(final SHARE_MEDIA platform, final OnLoginSuccessListener listener) {
        switch (platform) {
            case QQ:
                if (!api.isInstall(activity, SHARE_MEDIA.QQ)) {
                    Toast.makeText(activity, "请安装QQ！", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case SINA:
                if (!api.isInstall(activity, SHARE_MEDIA.SINA)) {
                    Toast.makeText(activity, "请安装新浪微博！", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case WEIXIN:
                if (!api.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    Toast.makeText(activity, "请安装微信！", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }


        api.getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
                LogUtils.e("onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // the result map carries OAuth tokens, so its contents are not logged
                LogUtils.e("onComplete");
                listener.onComplete(share_media, map);
                // Switches on the platform captured from the outer call, not on the share_media
                // the SDK reports back.
                switch (platform) {
                    case QQ:
                        listener.onQQSuccess(map.get("screen_name"), map.get("profile_image_url"), map.get("openid"));
                        break;
                    case WEIXIN:
                        listener.onWXSuccess(map.get("screen_name"), map.get("profile_image_url"), map.get("openid"), map.get("unionid"));
                        break;
                    case SINA:
                        // Sina callers receive empty strings, so any Sina user data must be read
                        // from the map passed to onComplete.
                        listener.onSinaSuccess("", "", "");
                        break;
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LogUtils.e("onError");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LogUtils.e("onCancel");
            }
        });
    }

    public static void logout(Activity activity) {
    }
}
