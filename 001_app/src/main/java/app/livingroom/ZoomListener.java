/*
 * Receives zoom changes with zoom level, maximum, step count, enabled flag and camera, or else a
 * zoom error.
 */
package app.livingroom;

import android.hardware.Camera;

public interface ZoomListener {
    void onZoomChange(int zoom, int maxZoom, int steps, boolean enabled, Camera camera);

    void onZoomError(Exception e);
}
