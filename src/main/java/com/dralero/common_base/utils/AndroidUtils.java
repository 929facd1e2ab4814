/*
 * Gathers stateless device and app helpers built on PackageManager, the clipboard service and
 * /proc/meminfo. No method keeps state, and each one that needs a system service takes a Context.
 * When a caller knows only an app's display name, getPackageName can supply the package name that
 * doStartApplicationWithPackageName launches.
 */
package com.dralero.common_base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

public class AndroidUtils {

    /**
     * 获取手机总内存
     */
    public static float getTotalMemory() {
        long initial_memory = 0;
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(
                    localFileReader, 8192);
            // Reads only the first line, which on Linux is MemTotal in kB; the second
            // whitespace-separated field is the number, so "MemTotal:  3942100 kB" gives 3942100.
            initial_memory = Integer.valueOf(localBufferedReader.readLine()
                    .split("\\s+")[1]);
            localBufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Long division by 1024 turns kB into whole MB before widening to float, so 3942100 / 1024
        // = 3849 returns 3849.0. Any read or parse failure leaves the result at 0.
        return initial_memory/1024;
    }

    /**
     *
     * 检查设备是否有相机
     */
    public static boolean checkCameraHardware (Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * 复制纯文本
     */
    public static void copyContentWithoutToast(Context mActivity, String content) {
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // ClipData accepts a null label, and the new clip replaces whatever was already on the
        // clipboard.
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    /**
     * 复制
     *
     * @param text 复制的内容
     */
    public static void copy(Context mActivity, String text) {
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtils.shortToast(mActivity, "已复制!");
    }

    /**
     * 根据应用名称获取应用包名
     */
    public static String getPackageName(Context mContext, String app_name) {
        List<PackageInfo> packages = mContext.getPackageManager().getInstalledPackages(0);
        String packageName = "";
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            // Only apps without FLAG_SYSTEM are compared, so a preinstalled system app is never
            // found by its label.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                String label = packageInfo.applicationInfo.loadLabel(
                        mContext.getPackageManager()).toString();
                if (app_name.equals(label)) {
                    // The loop has no break, so when several apps share the label the last one in
                    // the list wins. With no match the empty string is returned.
                    packageName = packageInfo.packageName;
                }
            }
        }
        return packageName;
    }
    /**
     * 根据包名启动app
     */
    public static void doStartApplicationWithPackageName(Context mContext, String packageName) {
        PackageInfo packageinfo = null;
        try {
            packageinfo = mContext.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An unknown package throws NameNotFoundException, which is printed and leaves packageinfo
        // null, so the method returns without launching anything.
        if (packageinfo == null) {
            return;
        }
        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);
        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = mContext.getPackageManager().queryIntentActivities(resolveIntent, 0);

        // Takes the first launcher activity the query returns; a package with none is not started.
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            // packagename = 参数packname
            String packageName2 = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName2, className);

            intent.setComponent(cn);
            // NEW_TASK lets startActivity work when mContext is not an Activity, such as an
            // application or service context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }
}
