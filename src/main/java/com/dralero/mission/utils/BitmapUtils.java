package com.dralero.mission.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.dralero.common_base.base.BaseApplication;
import com.dralero.common_base.utils.ToastUtils;

public class BitmapUtils {
    /** Saves the picture (a QR code or poster) to the gallery; returns its address, or null. */
    public static String saveScreenShot(Bitmap bitmap) {
        Context context = BaseApplication.getContext();
        String url = null;
        if (bitmap != null) {
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), null);
        }
        ToastUtils.shortToast(context, url == null ? "保存失败" : "已保存到相册");
        return url;
    }
}
