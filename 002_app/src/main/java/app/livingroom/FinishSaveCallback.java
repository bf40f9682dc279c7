/*
 * Forwards a save outcome to the coordinator as a boolean: true on success, false on failure, with
 * the failure's throwable ignored.
 */
package app.livingroom;

public final class FinishSaveCallback implements SaveResultListener {
    public final SaveActionCoordinator coordinator;

    public FinishSaveCallback(SaveActionCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public final void onFailure(Throwable throwable) {
        SaveActionCoordinator.notifyCallback(this.coordinator, false);
    }

    public final void onSuccess() {
        SaveActionCoordinator.notifyCallback(this.coordinator, true);
    }
}
