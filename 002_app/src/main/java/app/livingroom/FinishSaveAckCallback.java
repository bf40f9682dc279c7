/*
 * Adapts a SaveResultListener to the coordinator: success reports true through notifyCallback, and
 * failure reports false and drops the throwable.
 */
package app.livingroom;

public final class FinishSaveAckCallback implements SaveResultListener {
    public final SaveActionCoordinator coordinator;

    public FinishSaveAckCallback(SaveActionCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public final void onFailure(Throwable throwable) {
        SaveActionCoordinator.notifyCallback(this.coordinator, false);
    }

    public final void onSuccess() {
        SaveActionCoordinator.notifyCallback(this.coordinator, true);
    }
}
