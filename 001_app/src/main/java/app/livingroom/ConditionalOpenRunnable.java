/*
 * Decides on the session's executor whether a pending open may go on.
 */
package app.livingroom;

// Conditional Open Runnable - checks if open should proceed
public final class ConditionalOpenRunnable implements Runnable {
    public final CameraSession2 device;
    public final boolean check;
    public final CaptureCallback callback;

    public ConditionalOpenRunnable(CameraSession2 camera,
                                    boolean checkValidity, CaptureCallback c) {
        this.device = camera;
        this.check = checkValidity;
        this.callback = c;
    }

    public void run() {
        // With check set, it posts a DeviceReleaseRunnable when the pending session id is current
        // or the session isn't ready. Otherwise, or whenever check is false, it reports success
        // directly.
        if (this.check && (this.device.transactions.isCurrent(this.device.pendingSession.sessionId) || !CameraSession2.isReady(this.device))) {
            CameraSession2.post(new DeviceReleaseRunnable(this.callback));
        } else {
            this.callback.onSuccess();
        }
    }
}
