package app.livingroom;

import com.mapbox.mapboxsdk.camera.CameraPosition;

/**
 * Hears the camera of a map after it changed, and keeps where it stands and the viewer who moved
 * it.
 */
public final class MapCameraListener implements MapCamera.CameraChangeListener {
    public final MapCamera mapCamera;
    public final ViewerContextSource viewerContextSource;
    public CameraPosition lastPosition;

    public MapCameraListener(MapCamera mapCamera, ViewerContextSource viewerContextSource) {
        this.mapCamera = mapCamera;
        this.viewerContextSource = viewerContextSource;
    }

    @Override
    public final void onCameraChanged(CameraPosition position) {
        this.lastPosition = position;
    }

    public final void onCameraDidChange(boolean animated) {
        this.lastPosition = this.mapCamera.getCameraPosition();
    }
}
