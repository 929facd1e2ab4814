/*
 * Returns a device id: the Android id when the system gives one, otherwise a random UUID made on
 * the first such call and stored in preferences under "unique_id", so later calls return the same
 * value.
 */
package com.dralero.common_base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class SystemUtil {
    /** A stable id of this device: the Android id, else one made once and kept. */
    @SuppressLint("HardwareIds")
    public static String getUniqueID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = SharedPreferencesUtils.get(context).getString("unique_id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SharedPreferencesUtils.save(context, "unique_id", id);
        }
        return id;
    }
}
