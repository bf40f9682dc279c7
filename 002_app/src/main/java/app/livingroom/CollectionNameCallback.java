/*
 * Stores the collection id from a fallback save on the coordinator, then advances the flow to the
 * post-save snackbar.
 */
package app.livingroom;

public final class CollectionNameCallback implements StringResultCallback {
    public final FallbackCollectionState state;

    public CollectionNameCallback(FallbackCollectionState state) {
        this.state = state;
    }

    @Override // app.livingroom.StringResultCallback
    public final void onResult(String collectionId) {
        SaveActionCoordinator coordinator = this.state.coordinator;
        coordinator.collectionId = collectionId;
        SaveActionCoordinator.fireEvent(coordinator, SaveActionEvent.ShowPostSaveSnackbar);
    }

    @Override // app.livingroom.StringResultCallback
    public final void onFailure(Throwable error) {
        // A failure still reaches the snackbar, but coordinator.collectionId keeps whatever value
        // it had before.
        SaveActionCoordinator.fireEvent(this.state.coordinator, SaveActionEvent.ShowPostSaveSnackbar);
    }
}
