/*
 * Callbacks for the four outcomes of a capture, each given the same capture context object.
 */
package app.livingroom;

public interface CaptureResultListener {
    void onCaptureStarted(CaptureComponentProvider context);
    void onCaptureCompleted(CaptureComponentProvider context);
    void onCaptureFailed(CaptureComponentProvider context);
    void onCaptureCancelled(CaptureComponentProvider context);
}
