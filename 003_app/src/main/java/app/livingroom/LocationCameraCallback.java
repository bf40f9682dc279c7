/*
 * Runs once the map style has loaded. It refreshes the location layer and, if that layer has a
 * last location, animates the camera there at zoom 15 with a duration of 300. Otherwise it falls
 * back to the setup's stored location through the map controller.
 */
package app.livingroom;

import android.location.Location;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class LocationCameraCallback implements OnStyleLoadedListener {
    public final LocationCameraSetup setup;
    public final MapCamera map;

    public LocationCameraCallback(LocationCameraSetup locationCameraSetup, MapCamera mapCamera) {
        this.setup = locationCameraSetup;
        this.map = mapCamera;
    }

    @Override
    public final void onMapReady(StyleState styleState) {
        boolean z;
        MapCamera mapCamera = this.map;
        LocationLayerController locationLayerController = mapCamera.locationLayerController;
        LocationLayerController.refresh(locationLayerController);
        Location location = locationLayerController.lastLocation;
        boolean z2 = this.setup.animate;
        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Tilt keeps the builder's -1 because it is never set here.
            CameraPositionBuilder builder = new CameraPositionBuilder();
            builder.target = latLng;
            builder.zoom = 15.0d;
            // When animate is set, the bearing is reset to 0; otherwise it stays at the builder's
            // -1.
            if (z2) {
                builder.bearing = 0.0d;
            }
            mapCamera.animateCamera(CameraUpdateConverter.toCameraUpdate(builder.build()), 300, null);
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return;
        }
        // No current location yet: fall back to the location given at setup.
        LocationCameraSetup locationCameraSetup = this.setup;
        Location location2 = locationCameraSetup.location;
        if (location2 != null) {
            locationCameraSetup.mapHolder.moveToLocation(location2, locationCameraSetup.animate);
        }
    }
}
