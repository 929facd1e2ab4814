/*
 * Stand-in for the JPush SDK (cn.jpush.android), a push service that is not rebuilt here: it
 * keeps the alias it is given and delivers no pushes; the receiver base dispatches nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
