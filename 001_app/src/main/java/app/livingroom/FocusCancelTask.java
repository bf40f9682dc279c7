/*
 * Callable that cancels focus on the controller only when it is both connected and not released;
 * in any other state it does nothing. It returns null, and it is the task that FocusResetCallback
 * posts with a delay.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class FocusCancelTask implements Callable {

    public final CameraController3 camera;

    public FocusCancelTask(CameraController3 camera) {
        this.camera = camera;
    }

    @Override
    public final Object call() {
        CameraController3 device = camera;
        boolean connected = device.isConnected();
        if (connected) {
            boolean released = device.released;
            if (!released) {
                device.focusController.cancelFocus();
            }
        }
        return null;
    }
}
