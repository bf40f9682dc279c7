/*
 * Callback for a location load that clears the controller's pending request whether the load
 * succeeds or fails.
 */
package app.livingroom;

import com.google.common.base.Optional;

/**
 * Stores the loaded location and clears the pending request.
 */
public final class LocationClearSubscriber extends BaseProcessCallback {

  public final LocationPickerController owner;

  public LocationClearSubscriber(LocationPickerController owner) {
    this.owner = owner;
  }

  public final void handleFailure(Throwable throwable) {
    // On failure the previously loaded location stays unchanged.
    owner.pendingRequest = Optional.absent();
  }

  public final void onSuccess(Object object) {
    Optional optCheckinPlace = (Optional<CheckinPlace>) object;
    owner.loadedLocation = optCheckinPlace;
    // The result is stored and the views refreshed before the pending request is cleared.
    LocationPickerController.updateViews(owner);
    owner.pendingRequest = Optional.absent();
  }
}
