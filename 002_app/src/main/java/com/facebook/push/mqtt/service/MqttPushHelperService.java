package com.facebook.push.mqtt.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Takes the MQTT push intents forwarded to it. The app's MQTT push server is not reached here, so
 * no connection is kept: each start is taken and the service stops.
 */
public class MqttPushHelperService extends Service {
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
