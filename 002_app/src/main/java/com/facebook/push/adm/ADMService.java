package com.facebook.push.adm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Takes the messages Amazon Device Messaging delivers. The ADM library is not on this device's
 * class path, so no message reaches it and it stops at once when started.
 */
public class ADMService extends Service {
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
