package app.livingroom;

import com.facebook.android.maps.model.CameraPosition;

/**
 * Hears each camera move of a ready map, with the new position.
 */
public interface OnCameraChangeListener {
    void onCameraChanged(CameraPosition cameraPosition);
}
