package app.livingroom;

/**
 * Tracks when the camera screen can capture: its capture button has been drawn and the camera
 * preview runs. The first time both hold, CAPTURE_READY is marked on the launch marker.
 */
public final class CaptureReadyTracker {
    public final InjectorLike injector;
    public boolean captureButtonDrawn;
    public boolean previewStarted;
    public boolean ready;

    public CaptureReadyTracker(InjectorLike injector) {
        this.injector = injector;
    }

    public static void updateReadyState(CaptureReadyTracker tracker) {
        if (!tracker.ready && tracker.captureButtonDrawn && tracker.previewStarted) {
            tracker.ready = true;
            CameraLaunchLogger.pointMarker((CameraLaunchLogger) ServiceLocator.getService(0, 18129, tracker.injector), "CAPTURE_READY");
        }
    }
}
