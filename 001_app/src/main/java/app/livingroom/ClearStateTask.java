/*
 * Callable that resets metering through the focus controller, passing null as the argument, only
 * while the controller is connected; otherwise it does nothing. It returns null either way.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class ClearStateTask implements Callable {

    public final CameraController3 camera;

    public ClearStateTask(CameraController3 camera) {
        this.camera = camera;
    }

    @Override
    public final Object call() {
        CameraController3 device = camera;
        boolean connected = device.isConnected();
        if (connected) {
            device.focusController.resetMetering(null);
        }
        return null;
    }
}
