package com.dralero.mission.utils;

import android.content.Context;

/**
 * Reports the device's advertising ids (UDID, OAID, VAID, AAID). The vendor SDK that reads them
 * is not part of this build, so every id is reported empty, as on a device that offers none.
 */
public class DemoHelper {
    private final AppIdsUpdater listener;

    public DemoHelper(AppIdsUpdater listener) {
        this.listener = listener;
    }

    public void getDeviceIds(Context context) {
        if (listener != null) {
            listener.OnIdsAvalid("", "", "", "");
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String udid, String oaid, String vaid, String aaid);
    }
}
