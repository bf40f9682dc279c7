/*
 * Callable that starts a focus at the given area when the controller is connected and returns
 * null. It attaches a FocusResetCallback, so a reported focus point schedules a delayed focus
 * cancel.
 */
package app.livingroom;

import android.graphics.Rect;

import java.util.concurrent.Callable;

public final class FocusAreaTask implements Callable {

    public final CameraController3 camera;
    public final Rect focusArea;

    public FocusAreaTask(CameraController3 camera, Rect focusArea) {
        this.camera = camera;
        this.focusArea = focusArea;
    }

    @Override
    public final Object call() {
        CameraController3 device = camera;
        if (device.isConnected()) {
            // assertConnected runs after isConnected has already passed, as a second check before
            // the focus controller is used.
            CameraController3.assertConnected(device);
            device.focusController.focusAt(focusArea, new FocusResetCallback(this));
        }
        return null;
    }
}
