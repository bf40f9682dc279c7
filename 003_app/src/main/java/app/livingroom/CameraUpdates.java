package app.livingroom;

import com.facebook.android.maps.model.LatLng;
import com.facebook.android.maps.model.LatLngBounds;
import com.mapbox.mapboxsdk.camera.CameraPosition;

/**
 * Makes the camera updates of a map: fit bounds with an even padding, or centre a point at a zoom.
 */
public final class CameraUpdates {
    public static final double DEFAULT_ZOOM = 13.0d;

    public static MapCameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraBoundsUpdate(MapModelConverter.toMapboxLatLngBounds(bounds), new int[]{padding, padding, padding, padding});
    }

    /** Centres the target at the zoom, north up and flat. */
    public static MapCameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraPositionUpdate(0.0d, MapModelConverter.toMapboxLatLng(target), 0.0d, zoom);
    }

    /** A flat, north-up position on the target at the zoom. */
    public static CameraPosition position(LatLng target, double zoom) {
        CameraPositionBuilder builder = new CameraPositionBuilder();
        builder.target = MapModelConverter.toMapboxLatLng(target);
        builder.zoom = zoom;
        return builder.build();
    }
}
