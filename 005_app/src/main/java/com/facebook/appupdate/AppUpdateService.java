package com.facebook.appupdate;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.livingroom.AppUpdateCoordinator;

/**
 * Takes the self-update notification's "restart_download" request: the operations waiting in the
 * app update coordinator are resumed. Stand-in: the update server is not reachable here, so a
 * resumed operation fetches nothing, and the request only ends the service.
 */
public class AppUpdateService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "restart_download".equals(intent.getAction()) && AppUpdateCoordinator.isInitialized()) {
            AppUpdateCoordinator.getInstance().getOperationManager().resumePending();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
