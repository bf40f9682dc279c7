package app.livingroom;

/**
 * Hears the camera's performance markers ("CAPTURE_BUTTON_DRAWN", ...) as they are reached.
 */
public interface CameraMarkerListener {
    void onMarker(String marker);
}
