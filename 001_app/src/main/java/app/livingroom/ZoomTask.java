/*
 * Callable that applies a zoom level and returns it, boxed as an Integer.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class ZoomTask implements Callable {

    public final CameraController3 camera;
    public final int zoom;

    public ZoomTask(CameraController3 camera, int zoom) {
        this.camera = camera;
        this.zoom = zoom;
    }

    @Override
    public final Object call() {
        CameraController3 device = camera;
        int result = 0;
        // Only a connected controller with zoom enabled is changed; otherwise 0 is returned. For
        // example, a zoom of 150 returns 150 when connected and enabled, and 0 when not.
        if (device.isConnected() && device.zoomEnabled) {
            device.zoomController.setZoom(zoom);
            result = zoom;
        }
        return result;
    }
}
