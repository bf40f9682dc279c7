/*
 * Receives the result of adding the item to a suggested collection for SuggestedCollectionState.
 * It reports success or failure to the caller's save callback and moves the flow to the snackbar.
 */
package app.livingroom;

public final class SuggestedCollectionCallback implements StringResultCallback
{
    public final SuggestedCollectionState state;
    
    public SuggestedCollectionCallback(final SuggestedCollectionState state) {
        this.state = state;
    }
    
    @Override
    public final void onFailure(final Throwable t) {
        SaveActionCoordinator.notifyCallback(this.state.coordinator, false);
        SaveActionCoordinator.fireEvent(this.state.coordinator, SaveActionEvent.ShowPostSaveSnackbar);
    }
    
    @Override
    public final void onResult(final String collectionId) {
        this.state.coordinator.collectionId = collectionId;
        SaveActionCoordinator.notifyCallback(this.state.coordinator, true);
        // Fires only while this gate is on; with the gate off, SuggestedCollectionState.onHide has
        // already moved to the snackbar after sending the request.
        if (((SaveGates)ServiceLocator.get(6, 25385, this.state.coordinator.serviceLocator)).mobileConfig.getBoolean(283798554479631L)) {
            SaveActionCoordinator.fireEvent(this.state.coordinator, SaveActionEvent.ShowPostSaveSnackbar);
        }
    }
}
