/*
 * Callable that prepares a capture on the controller and, when reset is set, finishes it right
 * away. It then records a timeout on the controller's timeout state and returns that state object.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class CaptureSettingsTask implements Callable {

    public final CameraController3 camera;
    public final boolean reset;
    public final long timeout;

    public CaptureSettingsTask(CameraController3 camera, boolean reset, long timeout) {
        this.camera = camera;
        this.reset = reset;
        this.timeout = timeout;
    }

    @Override
    public final Object call() {
        CameraController3 device = camera;
        CameraController3.prepareCapture(device);
        if (reset) {
            CameraController3.finishCapture(device);
        }
        CaptureTimeoutState timeoutState = device.captureTimeout;
        long desired = timeout;
        long current = timeoutState.timeout;
        // Keep an already set timeout; -1 means none was set yet.
        if (current != -1) {
            desired = current;
        }
        // For example, with a timeout of 500, a current value of -1 becomes 500, while a current
        // value of 300 stays 300.
        timeoutState.timeout = desired;
        return timeoutState;
    }
}
