/*
 * Reads and writes one private preferences file for the whole app, which each call fetches through
 * the application context, so any screen or service can pass its own Context. Writes use apply(),
 * which updates the in-memory values at once and saves to disk in the background, so a read right
 * after a save sees the new value. Strings read back as "" when unset, booleans as false and the
 * last-look time as 0.
 */
package com.dralero.common_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences: typed helpers for the known keys and generic int/String ones. */
public class SharedPreferencesUtils {
    /**
     * The file name; every read and write goes through get, so values saved under another name
     * would not be read.
     */
    private static final String FILE = "mission";

    /**
     * Public so other classes can reach keys that have no helper here, as SystemUtil does for its
     * stored device id.
     */
    public static SharedPreferences get(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Generic setters for callers' own keys; they share the file with the named keys below, so
     * reusing one of those names overwrites it.
     */
    public static void save(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static void save(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    private static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    private static String getString(Context context, String key) {
        // An unset key reads back as an empty string, so each String getter here returns "" rather
        // than null for missing data.
        return get(context).getString(key, "");
    }

    private static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static void saveUid(Context context, String uid) {
        putString(context, "uid", uid);
    }

    public static String getUid(Context context) {
        return getString(context, "uid");
    }

    public static void saveSafe(Context context, boolean safe) {
        putBoolean(context, "safe", safe);
    }

    /**
     * Both flags read false until they have been saved once.
     */
    public static boolean isSafe(Context context) {
        return get(context).getBoolean("safe", false);
    }

    public static void saveShowRed(Context context, boolean show) {
        putBoolean(context, "show_red", show);
    }

    public static boolean isShowRed(Context context) {
        return get(context).getBoolean("show_red", false);
    }

    public static void saveMoney1(Context context, String money) {
        putString(context, "money1", money);
    }

    public static String getMoney1(Context context) {
        return getString(context, "money1");
    }

    public static void saveMoney2(Context context, String money) {
        putString(context, "money2", money);
    }

    public static void saveAvatar(Context context, String avatar) {
        putString(context, "avatar", avatar);
    }

    public static String getAvatar(Context context) {
        return getString(context, "avatar");
    }

    public static void saveNickname(Context context, String nickname) {
        putString(context, "nickname", nickname);
    }

    public static String getNickname(Context context) {
        return getString(context, "nickname");
    }

    public static void saveInviteUrl(Context context, String url) {
        putString(context, "invite_url", url);
    }

    public static String getInviteUrl(Context context) {
        return getString(context, "invite_url");
    }

    public static void saveOaid(Context context, String oaid) {
        putString(context, "oaid", oaid);
    }

    public static String getOaid(Context context) {
        return getString(context, "oaid");
    }

    public static void saveQQ(Context context, String qq) {
        putString(context, "qq", qq);
    }

    public static String getQQ(Context context) {
        return getString(context, "qq");
    }

    public static void saveTaskOrderId(Context context, String orderId) {
        putString(context, "task_order_id", orderId);
    }

    public static String getTaskOrderId(Context context) {
        return getString(context, "task_order_id");
    }

    public static void saveTaskType(Context context, String type) {
        putString(context, "task_type", type);
    }

    public static String getTaskType(Context context) {
        return getString(context, "task_type");
    }

    public static void saveWindowOrderId(Context context, String orderId) {
        putString(context, "window_order_id", orderId);
    }

    public static String getWindowOrderId(Context context) {
        return getString(context, "window_order_id");
    }

    /**
     * Unlike the other values this one is a long, saved and read with the long methods and 0 until
     * first saved; reading the key with getString would throw ClassCastException.
     */
    public static void saveLastLookTime(Context context, long time) {
        get(context).edit().putLong("last_look_time", time).apply();
    }

    public static long getLastLookTime(Context context) {
        return get(context).getLong("last_look_time", 0);
    }
}
