/*
 * Stores the collection id from a successful save on the coordinator and reports true. A failure
 * reports false and leaves collectionId as it was.
 */
package app.livingroom;

public final class SaveStateCallback implements StringResultCallback {
    public final SaveActionCoordinator coordinator;

    public SaveStateCallback(SaveActionCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override // app.livingroom.StringResultCallback
    public final void onResult(String collectionId) {
        this.coordinator.collectionId = collectionId;
        SaveActionCoordinator.notifyCallback(this.coordinator, true);
    }

    @Override // app.livingroom.StringResultCallback
    public final void onFailure(Throwable error) {
        SaveActionCoordinator.notifyCallback(this.coordinator, false);
    }
}
