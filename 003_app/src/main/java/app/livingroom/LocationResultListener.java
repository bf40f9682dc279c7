package app.livingroom;

import android.app.Activity;
import android.content.Intent;

/**
 * Handler for when the location is returned successfully from the location picker
 * intent.
 */
public final class LocationResultListener implements ActivityResultHandler {
  public final SellFormController controller;

  public LocationResultListener(SellFormController sellFormController) {
    controller = sellFormController;
  }

  /**
   * Returns CONSUMED for every result. A cancelled result or missing extras changes nothing.
   */
  @Override
  public final ActivityResult onActivityResult(int resultCode, Intent data) {
    // Check and see we have good intent data from the location picker.
    if (resultCode == Activity.RESULT_OK &&
        data.hasExtra("for_sale_longitude") &&
        data.hasExtra("for_sale_latitude") &&
        data.hasExtra("for_sale_city")) {

      // Build the place from the returned coordinates and city.
      Double longitude = data.getDoubleExtra("for_sale_longitude", 0.0);
      // The 0.0 defaults never apply, since all three extras were checked for first.
      Double latitude = data.getDoubleExtra("for_sale_latitude", 0.0);
      String selectedCity = data.getStringExtra("for_sale_city");

      // createPlace takes longitude before latitude here.
      controller.host.productPlace = SellComposerHost.createPlace(
            longitude, latitude, selectedCity);

      // Show the selected city in the location field of the sell form.
      controller.form.setStructuredLocationText(selectedCity);
      SellFormController.updateComposer(controller);
    }
    return ActivityResult.CONSUMED;
  }
}
