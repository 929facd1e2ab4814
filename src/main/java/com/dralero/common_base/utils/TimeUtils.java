/*
 * Formats a second count as a clock string; hours are not capped, so 90000 seconds gives
 * "25:00:00".
 */
package com.dralero.common_base.utils;

import java.util.Locale;

public class TimeUtils {
    /** Seconds as HH:mm:ss, e.g. 125 gives "00:02:05". */
    public static String convertTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
