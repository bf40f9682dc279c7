package app.livingroom;

/**
 * Hears how a video recording goes: started, its progress, stopped, or failed with a camera error.
 */
public interface VideoRecordingCallback {
    void onStarted();

    void onProgress(double progress);

    void onStopped();

    void onError(CameraError cameraError);
}
