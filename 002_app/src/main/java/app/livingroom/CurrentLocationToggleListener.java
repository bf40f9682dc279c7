/*
 * Reacts to the current-location toggle. Turning it on selects the stored current location if one
 * exists, and every change, on or off, logs a toggle event and refreshes the controller's views.
 */
package app.livingroom;

import android.widget.CompoundButton;

import com.facebook.crowdsourcing.logging.CrowdsourcingContext;

/**
 * Listener for the current location toggle.
 */
public final class CurrentLocationToggleListener implements CompoundButton.OnCheckedChangeListener {

  public final LocationPickerController owner;

  public CurrentLocationToggleListener(LocationPickerController owner) {
    this.owner = owner;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    if (isChecked) {
      // If no current location has arrived yet, the selection stays as it was;
      // CurrentLocationSubscriber fills it in when the lookup succeeds with the toggle on.
      if (owner.currentLocation.isPresent()) {
        owner.selectedPlace = (CheckinPlace) owner.currentLocation.get();
        owner.views.locationText.setText(owner.selectedPlace.getName());
      }
    }
    CrowdsourcingLogger logger = owner.logger;
    CrowdsourcingContext context = owner.crowdsourcingContext;
    logger.analyticsLogger.reportEvent(
            CrowdsourcingLogger.createEvent(logger, context, "current_location_toggled"));
    // Views refresh after the event is reported, on both on and off changes.
    LocationPickerController.updateViews(owner);
  }
}
