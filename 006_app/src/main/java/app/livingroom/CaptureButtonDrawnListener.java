package app.livingroom;

public final class CaptureButtonDrawnListener implements CaptureButtonDrawListener {
    public final CaptureViewBinder binder;

    public CaptureButtonDrawnListener(CaptureViewBinder captureViewBinder) {
        this.binder = captureViewBinder;
    }

    /**
     * Records the drawn perf point and forwards it to the marker listener if one is set. The
     * tracker flag is set before the ready state is recomputed, so the update sees it. Always
     * returns true.
     */
    public final boolean onCaptureButtonDrawn() {
        CaptureReadyTracker tracker = (CaptureReadyTracker) ServiceLocator.getService(0, 18140, this.binder.fragment.injector);
        CameraPerfLogger perfLogger = (CameraPerfLogger) ServiceLocator.getService(0, 18129, tracker.injector);
        CameraPerfLogger.markPoint(perfLogger, "CAPTURE_BUTTON_DRAWN");
        CameraMarkerListener markerListener = perfLogger.markerListener;
        if (markerListener != null) {
            markerListener.onMarker("CAPTURE_BUTTON_DRAWN");
        }
        tracker.captureButtonDrawn = true;
        CaptureReadyTracker.updateReadyState(tracker);
        return true;
    }
}
