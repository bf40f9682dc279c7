/*
 * Updates the nearby-places search model when a list row is tapped, choosing the branch by the
 * adapter's view type for that row. A current-location row switches the search to the controller's
 * last known location and clears the place id and label. A place row copies the id, label and
 * coordinates from the row's item and turns current-location mode off. Any other view type changes
 * nothing. Every tap then reloads the search through NearbyPlacesController.reloadSearch.
 */
package app.livingroom;

import android.location.Location;
import android.view.View;
import android.widget.AdapterView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.nearby.v2.model.NearbyPlacesSearchDataModel;
import com.google.common.base.Preconditions;

public final class NearbyItemClickListener implements AdapterView.OnItemClickListener {
  @Override
  public final void onItemClick(AdapterView adapterView, View childView, int index, long l) {
    NearbyPlacesSearchDataModel searchDataModel;
    Integer viewType;
    NearbyPlacesController controller;
    GSTModelShape1S0000000 item;
    GSTModelShape1S0000000 geoRectangle;
    int itemViewType = parent.adapter.getItemViewType(index);
    // The adapter's int view type indexes the array from VisibilityState2.typesOf(3); a type
    // outside that array throws.
    viewType = VisibilityState2.typesOf(3)[itemViewType];
    controller = parent;
    searchDataModel = controller.searchState.model;
    if(viewType == VisibilityState2.CURRENT_LOCATION_TYPE) {
      // Set before the location check, so current-location mode is on even with no known location,
      // and the old currentLocation is kept.
      searchDataModel.useCurrentLocation = true;
      Location location = controller.userLocation;
      if(location != null) {
        Preconditions.checkNotNull(location);
        searchDataModel.currentLocation = location;
        searchDataModel.useCurrentLocation = true;
      }

      // placeId and label are cleared for the current-location row.
      searchDataModel.placeId = null;
      searchDataModel.label = null;
    } else if(viewType == VisibilityState2.PLACE_TYPE) {
      // latitude and longitude keep their old values when the item has no node 748.
      item = (GSTModelShape1S0000000)controller.adapter.getItem(index);
      searchDataModel.placeId = item.A8i(231);
      searchDataModel.label = item.A8i(310);
      geoRectangle = item.A8R(748);
      if(geoRectangle != null) {
        searchDataModel.latitude = geoRectangle.A4T(7);
        searchDataModel.longitude = geoRectangle.A4T(8);
      }
      searchDataModel.useCurrentLocation = false;
    }
    controller = parent;
    // The reload always passes PLACE_TYPE, whichever branch ran above.
    NearbyPlacesController.reloadSearch(controller, controller.searchState.model, VisibilityState2.PLACE_TYPE);
  }

  public final NearbyPlacesController parent;

  public NearbyItemClickListener(NearbyPlacesController param) {
    parent = param;
  }

}
