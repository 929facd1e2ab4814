/*
 * Stand-in for UMeng share/login (com.umeng.socialize), a share and sign-in service that is not
 * rebuilt here: WeChat is reported installed; a sign-in answers with the WeChat identity a test
 * set (cancelled when none is set); every share reports cancelled.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
