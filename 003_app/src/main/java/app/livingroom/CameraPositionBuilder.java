/*
 * Mutable holder for the four camera values that builds a Mapbox CameraPosition. It can start
 * empty, from an existing position, or from a CameraPositionUpdate, and callers overwrite single
 * fields before calling build.
 */
package app.livingroom;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraPositionBuilder {
    public double bearing;
    public LatLng target;
    public double tilt;
    public double zoom;

    public CameraPositionBuilder() {
        // -1 and null are the starting values, and build passes them through unchanged, so any
        // field not overwritten reaches the CameraPosition as -1 or null.
        this.bearing = -1.0d;
        this.target = null;
        this.tilt = -1.0d;
        this.zoom = -1.0d;
    }

    public CameraPositionBuilder(CameraPosition cameraPosition) {
        this.bearing = -1.0d;
        this.target = null;
        this.tilt = -1.0d;
        this.zoom = -1.0d;
        // A null position leaves every field at its starting value.
        if (cameraPosition != null) {
            this.bearing = cameraPosition.bearing;
            this.target = cameraPosition.target;
            this.tilt = cameraPosition.tilt;
            this.zoom = cameraPosition.zoom;
        }
    }

    public CameraPositionBuilder(CameraPositionUpdate cameraPositionUpdate) {
        this.bearing = -1.0d;
        this.target = null;
        this.tilt = -1.0d;
        this.zoom = -1.0d;
        if (cameraPositionUpdate != null) {
            this.bearing = cameraPositionUpdate.bearing;
            this.target = cameraPositionUpdate.target;
            this.tilt = cameraPositionUpdate.tilt;
            this.zoom = cameraPositionUpdate.zoom;
        }
    }

    public final CameraPosition build() {
        return new CameraPosition(this.target, this.zoom, this.tilt, this.bearing);
    }
}
