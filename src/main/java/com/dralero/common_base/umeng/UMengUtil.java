package com.dralero.common_base.umeng;

import android.content.Context;

/** Holds the application context for share media (set at application start). */
public class UMengUtil {
    public static Context context;
}
