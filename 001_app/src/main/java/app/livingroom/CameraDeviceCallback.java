package app.livingroom;

/**
 * Told what a camera device does with a capture: started, the photo's bytes, or an error.
 */
public interface CameraDeviceCallback {
    void onCaptureStarted2();

    void onPhotoTaken(byte[] bytes, SensorRegion sensorRegion);

    void onError(Exception exception);

    /** A device event posted to the callback's thread: the capture has started. */
    default void onDeviceEvent() {
        onCaptureStarted2();
    }
}
