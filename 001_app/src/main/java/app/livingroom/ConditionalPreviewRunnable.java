/*
 * Gates a pending preview start with the same rule used for open.
 */
package app.livingroom;

// Conditional Preview Runnable
public final class ConditionalPreviewRunnable implements Runnable {
    public final CameraSession2 device;
    public final boolean check;
    public final CaptureCallback callback;

    public ConditionalPreviewRunnable(CameraSession2 camera,
                                       boolean checkValidity, CaptureCallback c) {
        this.device = camera;
        this.check = checkValidity;
        this.callback = c;
    }

    public void run() {
        // When check is false, success is reported unconditionally. Otherwise a current pending
        // session id or a session that isn't ready makes it post a DeviceReleaseRunnable instead.
        if (this.check && (this.device.transactions.isCurrent(this.device.pendingSession.sessionId) || !CameraSession2.isReady(this.device))) {
            CameraSession2.post(new DeviceReleaseRunnable(this.callback));
        } else {
            this.callback.onSuccess();
        }
    }
}
