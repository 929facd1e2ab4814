/*
 * Stand-in for UMeng share/login (com.umeng.socialize), a share and sign-in service that is not
 * rebuilt here: WeChat is reported installed; a sign-in answers with the WeChat identity a test
 * set (cancelled when none is set); every share reports cancelled.
 */
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
