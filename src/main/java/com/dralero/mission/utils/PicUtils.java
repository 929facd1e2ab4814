package com.dralero.mission.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.dralero.mission.config.AppConfig;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;

/** Picture preview and compression before upload. */
public class PicUtils {
    /** Shows the pictures full screen from the given one; works from a service's context too. */
    public static void startPrew(Context context, ArrayList<String> urls, int index) {
        Intent intent = new Intent(context, PicPreviewActivity.class);
        intent.putStringArrayListExtra(PicPreviewActivity.EXTRA_URLS, urls);
        intent.putExtra(PicPreviewActivity.EXTRA_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Recompresses as JPEG at quality 90 into AppConfig.PHOTO_PATH; returns the new file's path. */
    public static String compress(Context context, String outFileName, File file) {
        File compressed = new CompressHelper.Builder(context)
                .setQuality(90)
                .setFileName(outFileName)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(AppConfig.PHOTO_PATH)
                .build().compressToFile(file);
        return compressed.getPath();
    }
}
