package app.livingroom;

/**
 * The ADDING_TO_EXISTING_COLLECTION step. Leaving it does nothing. Entering it adds the saved item to the
 * collection recorded on the coordinator.
 */
public final class SaveFlowStepListener implements VisibilityListener7 {
    public final SaveActionCoordinator coordinator;

    public SaveFlowStepListener(SaveActionCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override // app.livingroom.VisibilityListener7
    public final void onShow() {
    }

    @Override // app.livingroom.VisibilityListener7
    public final void onHide() {
        String creationId = this.coordinator.collectionId;
        // No collection was recorded, so the flow finishes without a mutation.
        if (creationId == null) {
            SaveActionCoordinator.fireEvent(this.coordinator, SaveActionEvent.Complete);
            return;
        }
        ((CollectionSaveService) ServiceLocator.get(9, 25389, this.coordinator.serviceLocator)).addItemsToCollection(creationId, null, this.coordinator.saveParams, null);
        SaveActionCoordinator.notifyCallback(this.coordinator, true);
        SaveActionCoordinator.fireEvent(this.coordinator, SaveActionEvent.ShowPostSaveSnackbar);
    }
}
