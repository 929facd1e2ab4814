/*
 * Stand-in for UMeng share/login (com.umeng.socialize), a share and sign-in service that is not
 * rebuilt here: WeChat is reported installed; a sign-in answers with the WeChat identity a test
 * set (cancelled when none is set); every share reports cancelled.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
