package app.livingroom;

/** Hears whether the offline recording could start, and tells the broadcast's state handler. */
public final class OfflineStartCallback implements PermissionListener {
    public final BroadcastStateHandler handler;

    public OfflineStartCallback(BroadcastStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onAllGranted() {
        this.handler.composer.liveStatusController.online = false;
    }

    @Override
    public final void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
        this.handler.composer.liveStatusController.terminated = true;
    }
}
