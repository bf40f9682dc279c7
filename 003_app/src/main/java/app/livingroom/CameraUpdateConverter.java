/*
 * Wraps a Mapbox camera position as an update that restores all four of its values when applied.
 */
package app.livingroom;

import com.mapbox.mapboxsdk.camera.CameraPosition;

public final class CameraUpdateConverter {
    public static MapCameraUpdate toCameraUpdate(CameraPosition cameraPosition) {
        return new CameraPositionUpdate(cameraPosition.bearing, cameraPosition.target, cameraPosition.tilt, cameraPosition.zoom);
    }
}
