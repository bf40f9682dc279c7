/*
 * Turns photo capture milestones into named events on the camera logger: one event when a capture
 * starts, then a success or failure event when it ends.
 */
package app.livingroom;

/** Logs how a product's photo captures go. */
public final class CaptureStateTracker {
    public final String productName;
    public final CameraLogger logger;

    public CaptureStateTracker(String productName, CameraLogger logger) {
        this.productName = productName;
        this.logger = logger;
    }

    public final void onCaptureStarted() {
        this.logger.logEvent("photo_capture_started");
    }

    /**
     * success picks which of the two event names is logged.
     */
    public final void onCaptureFinished(boolean success) {
        this.logger.logEvent(success ? "photo_capture_succeeded" : "photo_capture_failed");
    }
}
