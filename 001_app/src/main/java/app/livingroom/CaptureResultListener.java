package app.livingroom;

/**
 * Callbacks for the start, completion, failure and cancellation of a capture.
 */
public interface CaptureResultListener {
    void onCaptureStarted(ComponentProvider2 context);
    void onCaptureCompleted(ComponentProvider2 context);
    void onCaptureFailed(ComponentProvider2 context);
    void onCaptureCancelled(ComponentProvider2 context);
}
