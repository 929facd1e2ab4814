/*
 * Both methods build one ShareAction for the given platform with text and a single media, an image
 * or a web page. They attach the listener and share at once, and the result comes back through the
 * listener.
 */
package com.dralero.common_base.umeng.share;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/** Shares to one platform (WeChat chat or moments) through Umeng. */
public class ShareUtil {
    public static void shareTextWithIcon(Activity activity, String text, UMImage image, UMShareListener listener, SHARE_MEDIA media) {
        new ShareAction(activity).setPlatform(media).withText(text).withMedia(image).setCallback(listener).share();
    }

    public static void shareUrl(Activity activity, String text, UMWeb web, UMShareListener listener, SHARE_MEDIA media) {
        new ShareAction(activity).setPlatform(media).withText(text).withMedia(web).setCallback(listener).share();
    }
}
