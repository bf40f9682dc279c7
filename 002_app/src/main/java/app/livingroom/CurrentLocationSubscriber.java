/*
 * Callback for a current-location lookup. On success it stores the result on the controller, and
 * if the current-location toggle is checked it selects that place and shows its name; failures are
 * ignored.
 */
package app.livingroom;

import com.google.common.base.Optional;

public final class CurrentLocationSubscriber extends BaseProcessCallback {

  public final LocationPickerController owner;

  public CurrentLocationSubscriber(LocationPickerController owner) {
    this.owner = owner;
  }

  public final void onSuccess(Object object) {
    Optional optCheckinPlace = (Optional<CheckinPlace>) object;
    owner.currentLocation = optCheckinPlace;
    // With the toggle off, the place is only stored; CurrentLocationToggleListener applies it once
    // the toggle is checked.
    if (optCheckinPlace.isPresent() && owner.views.currentLocationToggle.isChecked()) {
      owner.selectedPlace = (CheckinPlace) owner.currentLocation.get();
      owner.views.locationText.setText(owner.selectedPlace.getName());
    }
  }

  public final void handleFailure(Throwable throwable) {
  }
}
