/*
 * Keeps the map camera on the user's location. Each new fix goes to the animator first, is then
 * drawn by the renderer and, unless the mode is MODE_NONE, the camera is centred on it. The
 * camera's zoom, tilt and bearing are kept. The mode and options can be replaced from outside at
 * any time, and lastPosition records the camera position last reported by the map.
 */
package app.livingroom;

import android.location.Location;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;

/**
 * Moves the map camera with the user's location while its mode tracks it; 8 leaves the camera
 * where the user puts it.
 */
public final class LocationCameraTracker {
    public static final int MODE_NONE = 8;

    public final MapCamera mapCamera;
    public final StyleState style;
    public final LocationRenderer renderer;
    public final LocationAnimator animator;
    public LocationComponentOptions options;
    /**
     * Starts at MODE_NONE, so the camera does not follow the user until setCameraMode is given
     * another value.
     */
    public int cameraMode = MODE_NONE;
    public CameraPosition lastPosition;

    public LocationCameraTracker(MapCamera mapCamera, StyleState style, LocationRenderer renderer, LocationComponentOptions options, LocationAnimator animator) {
        this.mapCamera = mapCamera;
        this.style = style;
        this.renderer = renderer;
        this.options = options;
        this.animator = animator;
    }

    public final void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    public final void applyOptions(LocationComponentOptions options) {
        this.options = options;
    }

    public final void onCameraMoved(CameraPosition position) {
        this.lastPosition = position;
    }

    /** Draws the new location and, while tracking, centres the camera on it at the current zoom. */
    public final void onLocationChanged(Location location) {
        // The animator must run first: its bearing, which keeps the previous value when the fix
        // has none, is what the renderer draws.
        this.animator.animateTo(location);
        this.renderer.render(location, this.animator.bearing);
        // A null fix is still handed to the renderer but never moves the camera.
        if (this.cameraMode != MODE_NONE && location != null) {
            CameraPosition current = this.mapCamera.getCameraPosition();
            // With no current camera position this falls back to zoom 15, tilt 0 and bearing 0;
            // otherwise, for example at zoom 12 with tilt 30, only the centre changes.
            double zoom = current != null ? current.zoom : 15.0d;
            double tilt = current != null ? current.tilt : 0.0d;
            double bearing = current != null ? current.bearing : 0.0d;
            this.mapCamera.moveCamera(camera -> new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), zoom, tilt, bearing));
        }
    }
}
