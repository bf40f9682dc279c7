/*
 * Handles the CREATING_SUGGESTED_COLLECTION step. Entering the state adds the item to the
 * collection already recorded on the coordinator, using one of two CollectionSaveService calls
 * chosen by a gate. A second gate decides whether the snackbar step follows at once or waits for
 * the result. That result arrives either in SuggestedCollectionCallback or in this class's own
 * onResult and onFailure.
 */
package app.livingroom;

import android.app.Activity;

public final class SuggestedCollectionState implements VisibilityListener7, LinkResultListener
{
    public final SaveActionCoordinator coordinator;
    
    public SuggestedCollectionState(final SaveActionCoordinator coordinator) {
        this.coordinator = coordinator;
    }
    
    @Override
    public final void onHide() {
        final Activity activity = ((ActivityProvider)ServiceLocator.get(13, 33287, this.coordinator.serviceLocator)).getActivity();
        // Needs an activity and a collection id and url recorded earlier in the flow. If any is
        // missing, Complete has no transition from this state, so fireEvent runs runPostSaveFlow
        // and resets the machine to IDLE.
        if (activity == null || this.coordinator.collectionUrl == null || this.coordinator.collectionId == null) {
            SaveActionCoordinator.fireEvent(this.coordinator, SaveActionEvent.Complete);
            return;
        }
        if (((SaveGates)ServiceLocator.get(6, 25385, this.coordinator.serviceLocator)).mobileConfig.getBoolean(283798554741779L)) {
            ((CollectionSaveService)ServiceLocator.get(9, 25389, this.coordinator.serviceLocator)).addItemsToCollection(this.coordinator.collectionId, null, this.coordinator.saveParams, new SuggestedCollectionCallback(this));
        }
        else {
            final CollectionSaveService collectionSaveService = (CollectionSaveService)ServiceLocator.get(9, 25389, this.coordinator.serviceLocator);
            final String collectionUrl = this.coordinator.collectionUrl;
            final SaveCollectionItem saveParams = this.coordinator.saveParams;
            // This object is the listener here, so the result comes back through onResult or
            // onFailure below.
            collectionSaveService.saveToCollection(collectionUrl, saveParams.fallbackTitle, saveParams.thumbnailUrl, saveParams.collectionTitle, saveParams.getTitle(), this.coordinator.saveParams.collectionId, this);
        }
        if (!((SaveGates)ServiceLocator.get(6, 25385, this.coordinator.serviceLocator)).mobileConfig.getBoolean(283798554479631L)) {
            // Uses tryTransition rather than fireEvent, so a missing transition just returns false
            // without resetting the machine.
            this.coordinator.stateMachine.tryTransition(SaveActionEvent.ShowPostSaveSnackbar);
        }
    }
    
    @Override
    public final void onFailure(final Throwable t) {
        SaveActionCoordinator.fireEvent(this.coordinator, SaveActionEvent.ShowPostSaveSnackbar);
    }
    
    @Override
    public final void onResult(final String collectionId, final String collectionUrl) {
        // Replaces the recorded id and url with the ones returned by the save.
        this.coordinator.collectionId = collectionId;
        this.coordinator.collectionUrl = collectionUrl;
        if (((SaveGates)ServiceLocator.get(6, 25385, this.coordinator.serviceLocator)).mobileConfig.getBoolean(283798554479631L)) {
            SaveActionCoordinator.fireEvent(this.coordinator, SaveActionEvent.ShowPostSaveSnackbar);
        }
    }
    
    @Override
    public final void onShow() {
    }
}
