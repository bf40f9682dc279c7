/*
 * Reports a finished save to the coordinator through notifyCallback, passing true for success and
 * false for failure, and discards the error.
 */
package app.livingroom;

public final class FinishSaveDoneCallback implements SaveResultListener {
    public final SaveActionCoordinator coordinator;

    public FinishSaveDoneCallback(SaveActionCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public final void onFailure(Throwable throwable) {
        SaveActionCoordinator.notifyCallback(this.coordinator, false);
    }

    public final void onSuccess() {
        SaveActionCoordinator.notifyCallback(this.coordinator, true);
    }
}
