/*
 * Converts camera positions, coordinates and bounds between the Facebook maps model and Mapbox,
 * returning null for null input. The Facebook-to-Mapbox direction also normalizes bearing and
 * clamps tilt, while the reverse narrows doubles to float.
 */
package app.livingroom;

import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public final class MapModelConverter {
    public static CameraPosition toFacebookCameraPosition(com.mapbox.mapboxsdk.camera.CameraPosition cameraPosition) {
        if (cameraPosition == null) {
            return null;
        }
        // Zoom, tilt and bearing are narrowed to float, so a round trip may lose precision.
        return new CameraPosition(toFacebookLatLng(cameraPosition.target), (float) cameraPosition.zoom, (float) cameraPosition.tilt, (float) cameraPosition.bearing);
    }

    public static LatLng toFacebookLatLng(com.mapbox.mapboxsdk.geometry.LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new LatLng(latLng.latitude, latLng.longitude);
    }

    public static com.mapbox.mapboxsdk.camera.CameraPosition toMapboxCameraPosition(CameraPosition cameraPosition) {
        if (cameraPosition == null) {
            return null;
        }
        CameraPositionBuilder builder = new CameraPositionBuilder();
        // Normalize the bearing into [0, 360).
        double d = cameraPosition.bearing;
        // For example, bearing 725 loops down to 5, and -30 becomes 330.
        while (d >= 360.0d) {
            d -= 360.0d;
        }
        while (d < 0.0d) {
            d += 360.0d;
        }
        builder.bearing = d;
        builder.target = toMapboxLatLng(cameraPosition.target);
        // Tilt is clamped to the range 0 to 60: 75 becomes 60 and -5 becomes 0.
        builder.tilt = Math.max(0.0d, Math.min(60.0d, cameraPosition.tilt));
        builder.zoom = cameraPosition.zoom;
        return builder.build();
    }

    public static com.mapbox.mapboxsdk.geometry.LatLng toMapboxLatLng(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new com.mapbox.mapboxsdk.geometry.LatLng(latLng.A00, latLng.A01);
    }

    public static LatLngBounds toMapboxLatLngBounds(com.facebook.android.maps.model.LatLngBounds latLngBounds) {
        if (latLngBounds == null) {
            return null;
        }
        // The two corners added here meet LatLngPathBounds' two-point minimum, and the result
        // spans their latitude and longitude ranges.
        LatLngPathBounds latLngPathBounds = new LatLngPathBounds();
        com.mapbox.mapboxsdk.geometry.LatLng mapboxLatLng = toMapboxLatLng(latLngBounds.southwest);
        latLngPathBounds.points.add(mapboxLatLng);
        com.mapbox.mapboxsdk.geometry.LatLng mapboxLatLng2 = toMapboxLatLng(latLngBounds.northeast);
        latLngPathBounds.points.add(mapboxLatLng2);
        return latLngPathBounds.toBounds();
    }
}
