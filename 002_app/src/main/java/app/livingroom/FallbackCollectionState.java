/*
 * Handles the ADDING_TO_FALLBACK_COLLECTION step. If saver metadata was fetched, entering the
 * state saves the item into the collection named by that metadata. Without metadata it calls
 * performSave and fires the snackbar event at once.
 */
package app.livingroom;

public final class FallbackCollectionState implements VisibilityListener7
{
    public final SaveActionCoordinator coordinator;
    
    public FallbackCollectionState(final SaveActionCoordinator coordinator) {
        this.coordinator = coordinator;
    }
    
    @Override
    public final void onHide() {
        // Cleared first because this state now sends the save itself; if it stayed set, a later
        // runPostSaveFlow could send the same item again.
        this.coordinator.pendingPostSave = false;
        final CollectionNameCallback collectionNameCallback = new CollectionNameCallback(this);
        final SaverMetadata saverMetadata = this.coordinator.saverMetadata;
        if (saverMetadata != null) {
            final SaveActionCoordinator coordinator = this.coordinator;
            coordinator.collectionId = saverMetadata.collectionId;
            coordinator.collectionUrl = saverMetadata.collectionUrl;
            coordinator.fallbackFlag = saverMetadata.fallbackFlag;
            ((CollectionSaveService)ServiceLocator.get(9, 25389, coordinator.serviceLocator)).addItemsToCollection(coordinator.collectionId, null, coordinator.saveParams, collectionNameCallback);
        }
        else {
            SaveActionCoordinator.performSave(this.coordinator);
            SaveActionCoordinator.fireEvent(this.coordinator, SaveActionEvent.ShowPostSaveSnackbar);
        }
    }
    
    @Override
    public final void onShow() {
    }
}
