/*
 * Stand-in for the JPush SDK (cn.jpush.android), a push service that is not rebuilt here: it
 * keeps the alias it is given and delivers no pushes; the receiver base dispatches nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setDebugMode(boolean debug) {
    }

    /** A new process starts with no alias set. */
    public static void init(Context context) {
        alias = null;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    /** The alias last set (the real SDK keeps it on its server). */
    public static String getAlias() {
        return alias;
    }
}
