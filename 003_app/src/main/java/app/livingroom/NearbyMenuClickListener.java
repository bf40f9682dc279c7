/*
 * When a menu item is clicked, switches the nearby-places search to the user's current location
 * and clears the place id and label. It then reloads the search with the mode given at
 * construction and records that mode on the holder. It always returns true, marking the click as
 * handled.
 */
package app.livingroom;

import android.location.Location;
import android.view.MenuItem;

import com.facebook.nearby.v2.model.NearbyPlacesSearchDataModel;
import com.google.common.base.Preconditions;

public final class NearbyMenuClickListener implements MenuItem.OnMenuItemClickListener {
  @Override
  public final boolean onMenuItemClick(MenuItem obj) {
    NearbyPlacesSearchDataModel dataModel;
    NearbyPlacesController controller;
    controller = parent.owner.controller;
    dataModel = controller.searchState.model;
    dataModel.useCurrentLocation = true;
    Location location = controller.userLocation;
    // Without a known location, the model keeps its previous currentLocation but current-location
    // mode stays on.
    if(location != null) {
      Preconditions.checkNotNull(location);
      dataModel.currentLocation = location;
    }

    dataModel.placeId = null;
    dataModel.label = null;
    controller = parent.owner.controller;
    NearbyPlacesController.reloadSearch(controller, controller.searchState.model, searchMode);
    // Recorded only after the reload has been started with the same mode.
    parent.searchMode = searchMode;
    return true;
  }

  public final Integer searchMode;
  public final NearbyMenuItemHolder parent;

  public NearbyMenuClickListener(NearbyMenuItemHolder nearbyMenuItemHolder,
                                 Integer searchModeParam) {
    parent = nearbyMenuItemHolder;
    searchMode = searchModeParam;
  }
}
