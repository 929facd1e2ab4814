/*
 * Runs the photo flows of a screen through one shared instance. getPerms asks for access,
 * takeCamera or openAlbum starts the system screen under a request code, and the screen forwards
 * its results to onActivityResult. That method copies the chosen picture into the app's cache and
 * calls the listener with the file's path. The camera's output uri is kept between the start and
 * the result, so a second capture started before the first returns replaces it.
 */
package com.dralero.mission.utils.camera;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.dralero.common_base.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.functions.Consumer;

/**
 * Takes a photo or picks one from the album for the screen that asks, and hands back a file path
 * from the screen's onActivityResult. Only its own request codes are handled.
 */
public class CameraUtils {
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_ALBUM = 1002;
    private static final CameraUtils INSTANCE = new CameraUtils();
    /**
     * Where the camera app was told to write; set by takeCamera and read when its result comes
     * back.
     */
    private Uri cameraUri;

    public static CameraUtils getInstance() {
        return INSTANCE;
    }

    /** Asks for the camera (and, before Android 10, storage); onSuccess only when all are granted. */
    public void getPerms(FragmentActivity activity, final OnRxPermissions listener) {
        String[] perms = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.CAMERA};
        // request emits true only when every permission was granted; a denial calls nothing.
        new RxPermissions(activity).request(perms).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    listener.onSuccess();
                }
            }
        });
    }

    public void takeCamera(Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // An empty gallery row is made first so the camera has a place to write; if the insert
        // fails, the uri is null and the result is ignored.
        cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        start(activity, intent, REQUEST_CAMERA);
    }

    public void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(activity, intent, REQUEST_ALBUM);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, OnResultListener listener) {
        // Cancelled or failed screens give nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The camera writes to cameraUri rather than returning the picture in data.
        if (requestCode == REQUEST_CAMERA && cameraUri != null) {
            String path = copyToFile(activity, cameraUri);
            if (path != null) {
                listener.takePhotoFinish(path);
            }
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            String path = copyToFile(activity, data.getData());
            if (path != null) {
                listener.selectPictureFinish(path);
            }
        }
    }

    /**
     * A missing camera or gallery app shows a toast instead of crashing.
     */
    private static void start(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            ToastUtils.shortToast(activity, "无法打开");
        }
    }

    /** The picture as a file of the app's cache, so it can be compressed and uploaded. */
    private static String copyToFile(Context context, Uri uri) {
        // Each picture gets a fresh timestamped file in cache/camera.
        File dir = new File(context.getCacheDir(), "camera");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // read returns -1 at the end, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            ToastUtils.shortToast(context, "读取图片失败");
            return null;
        }
    }

    public interface OnRxPermissions {
        void onSuccess();
    }

    public interface OnResultListener {
        void takePhotoFinish(String path);

        void selectPictureFinish(String path);

        void cropPictureFinish(String path);
    }
}
