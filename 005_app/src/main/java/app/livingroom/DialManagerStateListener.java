package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The manager's ear on device discovery: each device found has its app status checked, and the
 * device list listeners are told.
 */
public final class DialManagerStateListener {
    public final VideoDialManager manager;

    public DialManagerStateListener(VideoDialManager manager) {
        this.manager = manager;
    }

    public final void onDeviceFound(DialDevice device, ListenableFuture appStatus) {
        FutureCallbacks.addCallback(appStatus, new DialDeviceLaunchCallback(this, device),
                (BackgroundExecutor2) ServiceLocator.getService(10, 33938, this.manager.injector));
        ((MainThreadExecutor2) ServiceLocator.getService(0, 17994, this.manager.injector)).post(new DialDeviceListNotifier(this.manager));
    }
}
