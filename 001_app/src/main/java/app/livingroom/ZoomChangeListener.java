package app.livingroom;

import android.hardware.Camera;

/**
 * Hears zoom changes: the new zoom step, its ratio and the largest ratio (both in hundredths), and
 * whether the zoom has reached its target.
 */
public interface ZoomChangeListener {
    void onZoomChange(int zoomLevel, Integer zoomRatio, Integer maxZoomRatio, boolean stopped, Camera camera);
}
