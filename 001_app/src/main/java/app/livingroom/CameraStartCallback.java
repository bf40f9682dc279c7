package app.livingroom;

/**
 * Hears the camera device start after a switch: it releases the session's switch latch, records the
 * device's features and passes the result to the session's callback.
 */
public final class CameraStartCallback extends CameraCallbackBase {
    public final CameraSession session;

    public CameraStartCallback(CameraSession session) {
        this.session = session;
    }

    @Override
    public void onError(Throwable error) {
        // The latch is counted down first, so a thread waiting on switchLatch is released even if
        // the session callback throws.
        this.session.switchLatch.countDown();
        this.session.switching.set(false);
        if (this.session.callback != null) {
            this.session.callback.onError(error);
        }
    }

    /**
     * A cancel releases switchLatch and clears switching just as an error does, so waiters cannot
     * hang.
     */
    @Override
    public void onCanceled() {
        this.session.switchLatch.countDown();
        this.session.switching.set(false);
        if (this.session.callback != null) {
            this.session.callback.onCanceled();
        }
    }

    @Override
    public void onSuccess() {
        // The latch is counted down before the device check, so waiters are released on both the
        // destroyed path and the success path.
        this.session.switchLatch.countDown();
        // If the device is already gone, the start is turned into an IllegalStateException for
        // the session callback.
        if (this.session.cameraDevice == null) {
            this.session.switching.set(false);
            if (this.session.callback != null) {
                this.session.callback.onError(new IllegalStateException("Camera already destroyed"));
            }
            return;
        }
        // These are static fields rewritten on every successful start, so the most recently
        // started session sets them for all readers.
        FeatureGates.disabledOnLowEnd = this.session.cameraDevice.getVisibilityState() == VisibilityState2.VISIBLE;
        boolean arCoreSupported = this.session.cameraDevice.isARCoreSupported();
        // The value stays -1 unless ARCore is supported, and the version is looked up only in
        // that case.
        int appVersionCode = -1;
        if (arCoreSupported) {
            appVersionCode = AppVersionCache.getVersionCode(this.session.context);
        }
        FeatureGates.experimentsEnabled = arCoreSupported;
        FeatureGates.appVersionCode = appVersionCode;
        // switching is cleared only after the flags are written and before the session callback is
        // notified.
        this.session.switching.set(false);
        if (this.session.callback != null) {
            this.session.callback.onSuccess();
        }
    }
}
