package com.dralero.common_base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.io.File;

/** Image loading (Glide) and small view helpers. */
public class ViewUtils {
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!closed(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static void loadLocalImage(Context context, File file, ImageView imageView) {
        if (!closed(context)) {
            Glide.with(context).load(file).into(imageView);
        }
    }

    /** A server reply can come after the user has left the screen, which Glide no longer loads into. */
    private static boolean closed(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    /** Puts the drawable left of the text. */
    public static void setLeft(Context context, TextView textView, int drawableRes) {
        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, drawableRes), null, null, null);
    }

    /** Puts the drawable right of the text. */
    public static void setRight(Context context, TextView textView, int drawableRes) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, drawableRes), null);
    }

    /** Opens QQ on the page that joins the group of this key; false when QQ is not there. */
    public static boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            ToastUtils.shortToast(context, "未安装手机QQ");
            return false;
        }
    }
}
