/*
 * When the capture button is drawn, it marks that point on the camera launch logger, sets the
 * tracker's captureButtonDrawn flag, and has the tracker recompute its ready state; it always
 * returns true.
 */
package app.livingroom;

public final class CaptureButtonDrawnListener implements CaptureButtonDrawListener {
    public final CaptureViewBinder binder;

    public CaptureButtonDrawnListener(CaptureViewBinder captureViewBinder) {
        this.binder = captureViewBinder;
    }

    public final boolean onCaptureButtonDrawn() {
        CaptureReadyTracker tracker = (CaptureReadyTracker) ServiceLocator.getService(0, 18140, this.binder.fragment.injector);
        CameraLaunchLogger perfLogger = (CameraLaunchLogger) ServiceLocator.getService(0, 18129, tracker.injector);
        // pointMarker also hands the point to the logger's marker listener when one is set.
        CameraLaunchLogger.pointMarker(perfLogger, "CAPTURE_BUTTON_DRAWN");
        // Set before updateReadyState so that the recomputation sees the drawn button.
        tracker.captureButtonDrawn = true;
        CaptureReadyTracker.updateReadyState(tracker);
        return true;
    }
}
