/*
 * Callable that switches the controller to the requested camera facing, passing null as the third
 * argument, and returns null. An unchecked exception from the switch reaches whoever runs the
 * task.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class CaptureTask implements Callable {

    public final CameraController3 camera;
    public final CameraFacing request;

    public CaptureTask(CameraController3 camera, CameraFacing request) {
        this.camera = camera;
        this.request = request;
    }

    @Override
    public final Object call() {
        CameraController3 device = camera;
        CameraController3.switchFacing(device, request, null);
        return null;
    }
}
