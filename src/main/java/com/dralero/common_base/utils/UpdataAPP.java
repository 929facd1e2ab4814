/*
 * Queues an APK download with the system download manager, then waits for its completion broadcast
 * to open the package installer on the file. The receiver is registered on the application context
 * and unregisters itself once its own download finishes, so it lives past the activity that
 * started the update.
 */
package com.dralero.common_base.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

/** Downloads a new version of the app with the system's download manager, then opens the installer. */
public class UpdataAPP {
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private final Activity activity;

    public UpdataAPP(Activity activity) {
        this.activity = activity;
    }

    public void updateAPP(String downloadUrl) {
        // The application context serves the download service, the receiver and the install
        // intent, so none of them depend on the activity staying alive.
        final Context app = activity.getApplicationContext();
        final DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setMimeType(APK_TYPE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes to the app's own external files directory, e.g. Download/update.apk there.
        request.setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        final long id = manager.enqueue(request);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Completion broadcasts arrive for every download on the device; any other id is
                // ignored, and -1 stands for a missing extra.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                app.unregisterReceiver(this);
                // getUriForDownloadedFile gives null when the download did not succeed, which the
                // toast reports.
                Uri apk = manager.getUriForDownloadedFile(id);
                if (apk == null) {
                    ToastUtils.shortToast(app, "下载失败");
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, APK_TYPE);
                // NEW_TASK is needed because the start comes from a non-activity context;
                // READ_URI_PERMISSION lets the installer open the content URI.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                app.startActivity(install);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From Android 13 a runtime receiver must declare whether it is exported; EXPORTED lets
        // the download manager's broadcast from another process reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
        ToastUtils.shortToast(activity, "正在下载新版本");
    }
}
