/*
 * Relays a SaveResultListener result to the coordinator; onSuccess sends true, onFailure sends
 * false and the throwable goes unused.
 */
package app.livingroom;

public final class FinishSaveRetryCallback implements SaveResultListener {
    public final SaveActionCoordinator coordinator;

    public FinishSaveRetryCallback(SaveActionCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public final void onFailure(Throwable throwable) {
        SaveActionCoordinator.notifyCallback(this.coordinator, false);
    }

    public final void onSuccess() {
        SaveActionCoordinator.notifyCallback(this.coordinator, true);
    }
}
