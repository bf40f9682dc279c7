package app.livingroom;

/** Once the user has chosen whether to stay online, the broadcast goes on with that choice. */
public class ContinueCallback implements Runnable {
    public final OfflineBroadcastController offlineController;
    public final CameraPermissionCallback callback;

    public ContinueCallback(OfflineBroadcastController offlineController, CameraPermissionCallback callback) {
        this.offlineController = offlineController;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.offlineController.activeDialog = null;
        OfflineBroadcastController.resume(this.offlineController, this.callback);
    }
}
