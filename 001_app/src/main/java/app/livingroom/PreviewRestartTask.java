/*
 * Callable that restarts the preview with the controller's current preview state and a true flag,
 * only while the controller is connected. A disconnected call does nothing and returns null.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class PreviewRestartTask implements Callable {

    public final CameraController3 camera;

    public PreviewRestartTask(CameraController3 camera) {
        this.camera = camera;
    }

    @Override
    public final Object call() {
        CameraController3 device = camera;
        boolean connected = device.isConnected();
        if (connected) {
            device.previewController.restartPreview(device.previewState, true);
        }
        return null;
    }
}
