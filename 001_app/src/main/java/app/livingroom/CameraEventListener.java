package app.livingroom;

/** Hears how a camera capture goes: started, completed, failed, stopped, or an error. */
public interface CameraEventListener {
    void onError(CameraError error);

    default void onCaptureStarted() {
    }

    default void onCaptureCompleted() {
    }

    default void onCaptureFailed() {
    }

    default void onStopped() {
    }
}
