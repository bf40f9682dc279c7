package app.livingroom;

/**
 * Runs after the camera layout's first draw: the capture tools now show, which counts towards the
 * camera being ready to capture.
 */
public final class FirstDrawRunnable implements Runnable {
    public final AfterFirstDrawListener listener;

    public FirstDrawRunnable(AfterFirstDrawListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        CaptureReadyTracker tracker = (CaptureReadyTracker) ServiceLocator.getService(0, 18140, this.listener.fragment.injector);
        tracker.captureButtonDrawn = true;
        CaptureReadyTracker.updateReadyState(tracker);
    }
}
