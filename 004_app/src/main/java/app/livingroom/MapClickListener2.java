/*
 * Handles a map tap once the map camera is available. It finds the feature nearest the tapped
 * point and makes it the selection, where null clears the selection. It then logs the tap and
 * passes the feature to the sheet controller and to the registered feature listeners.
 */
package app.livingroom;

import com.facebook.android.maps.model.LatLng;
import com.mapbox.geojson.Feature;

import java.util.Set;

public final class MapClickListener2 implements MapTapListener {
   public final MapController mapHost;
   public final LatLng latLng;

   public MapClickListener2(MapController mapHost, LatLng latLng) {
      this.mapHost = mapHost;
      this.latLng = latLng;
   }

   public final void onMapReady(MapReadyEvent event) {
      MapController host = this.mapHost;
      Feature feature = FeatureFinder.findNearestFeature(this.latLng, host.context, event.mapCamera);
      host.setSelectedFeature(feature, false, 0.0F);
      MapSheetController controller = host.sheetController;
      if(!controller.destroyed) {
         // An empty tap logs the literal string "null" as the feature id.
         controller.eventLogger.logEvent(feature == null ? MediaItemType.EMPTY_MAP_TAPPED : MediaItemType.FEATURE_TAPPED, "feature_id",
               feature == null ? "null" : feature.getStringProperty("id"));
         if(!controller.pinEnabled) {
            MapSheetController.selectFeature(controller, feature, MapSheetController.NOOP_LISTENER);
         }
      }

      // Listeners are called only for a found feature, and they are called even when the sheet
      // controller is destroyed.
      for(MapFeatureListener listener : (Set<MapFeatureListener>)host.featureListeners) {
         if(feature != null) {
            listener.onMapFeatureSelected(feature);
         }
      }
   }
}
