/*
 * Holds app-wide constants: the server base URL, feature flags, ad and third-party codes and keys,
 * and local storage paths. It also offers a lazily created shared instance, which carries no state
 * of its own because every field is static.
 */
package com.dralero.mission.config;

import android.os.Environment;

public class AppConfig {

    /**
     * 系统相关常量
     */
    public static final String BASE_URL = "https://server.example";
    /**
     * debug模式
     */
    public final static boolean IS_DEBUG_ENABLED = true;
    /**
     * 是否开启任务中的凭证
     */
    public final static boolean ENABLE_TASK_CERT = true;
    public static final String AD_CODE = "YOUR_AD_CODE";
    //横幅广告id
    public static final String BANNER_CODE = "YOUR_BANNER_CODE";
    public static final String VIDEO_CODE = "YOUR_VIDEO_CODE";
    public static final String YU_ID = "YOUR_YU_ID";
    public static final String YU_KEY = "YOUR_YU_KEY";
    public static final String DRAW_VIDEO_CODE = "YOUR_DRAW_VIDEO_CODE";
    public static AppConfig INSTANCE;
    public static final String TU_ACCESS_TOKEN = "YOUR_TU_ACCESS_TOKEN";
    public static final String TU_KEY = "YOUR_TU_KEY";
    /**
     * Read once at class load from the external storage root. The paths below append to it, so
     * PHOTO_PATH and APK_URL end in a slash and PHOTO_CACHE_PATH does not.
     */
    public final static String BASE_PATH = Environment.getExternalStorageDirectory() + "/dralero/mission";
    public final static String PHOTO_CACHE_PATH = BASE_PATH + "/image/cache";
    public final static String PHOTO_PATH = BASE_PATH + "/image/";
    public final static String APK_URL = BASE_PATH + "/apk/";

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized AppConfig getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppConfig();
        }

        return INSTANCE;
    }
}
