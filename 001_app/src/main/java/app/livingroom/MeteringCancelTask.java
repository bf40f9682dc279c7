/*
 * Callable that cancels metering through the focus controller only while the controller is
 * connected; when disconnected it does nothing. It returns null either way.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class MeteringCancelTask implements Callable {

    public final CameraController3 camera;

    public MeteringCancelTask(CameraController3 camera) {
        this.camera = camera;
    }

    @Override
    public final Object call() {
        CameraController3 device = camera;
        boolean connected = device.isConnected();
        if (connected) {
            device.focusController.cancelMetering();
        }
        return null;
    }
}
