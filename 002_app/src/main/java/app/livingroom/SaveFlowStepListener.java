package app.livingroom;

/**
 * Listens for the post-save step. Skipping does nothing. Confirming adds the saved item to the
 * collection recorded on the coordinator.
 */
public final class SaveFlowStepListener implements VisibilityListener {
    public final SaveActionCoordinator coordinator;

    public SaveFlowStepListener(SaveActionCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override // app.livingroom.VisibilityListener
    public final void onSkipped() {
    }

    @Override // app.livingroom.VisibilityListener
    public final void onConfirmed() {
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
