/*
 * Turns a string result into a boolean on the coordinator. onResult reports true and ignores the
 * collection id, while onFailure reports false and ignores the error.
 */
package app.livingroom;

public final class SaveCompleteCallback implements StringResultCallback {
    public final SaveActionCoordinator coordinator;

    public SaveCompleteCallback(SaveActionCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override // app.livingroom.StringResultCallback
    public final void onResult(String collectionId) {
        SaveActionCoordinator.notifyCallback(this.coordinator, true);
    }

    @Override // app.livingroom.StringResultCallback
    public final void onFailure(Throwable error) {
        SaveActionCoordinator.notifyCallback(this.coordinator, false);
    }
}
