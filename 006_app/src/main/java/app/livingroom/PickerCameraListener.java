package app.livingroom;

/**
 * Told when the camera is ready and when the camera permissions change.
 */
public interface PickerCameraListener {
    void onCameraReady();

    void onPermissionsChanged();

    void onPermissionsResult(String[] granted, String[] denied);
}
