package com.facebook.selfupdate2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.livingroom.AppUpdateCoordinator;
import app.livingroom.AppUpdateOperationManager;
import app.livingroom.LaterWaiterCallback;

/**
 * Started when the user puts an app update off until later. The request waits in pendingRequest
 * until the app update coordinator is ready. Stand-in: the update server that app updates are
 * fetched from is not reachable here, so no update is ever downloaded or scheduled, and a request
 * only ends the service.
 */
public class SelfUpdateLaterWaiterService extends Service {
    public AppUpdateCoordinator coordinator;
    public AppUpdateOperationManager operationManager;
    public Intent pendingRequest;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.pendingRequest = intent;
        if (AppUpdateCoordinator.isInitialized()) {
            new LaterWaiterCallback(this).onCoordinatorReady(AppUpdateCoordinator.getInstance());
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    public static void handleRequest(SelfUpdateLaterWaiterService service, Intent request) {
        service.pendingRequest = null;
        service.operationManager.run(service::stopSelf);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
