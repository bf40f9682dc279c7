package com.facebook.push.adm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Registers the app with Amazon Device Messaging. The ADM library is not on this device's class
 * path, so there is nothing to register with and it stops at once when started.
 */
public class ADMRegistrarService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
