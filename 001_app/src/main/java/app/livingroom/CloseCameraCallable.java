/*
 * Closes the controller's camera in one call: a running recording is stopped first, then the
 * camera is released and the zoom controller is cleared.
 */
package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Closes the controller's camera on the background executor, ending any recording first.
 */
public final class CloseCameraCallable implements Callable {
    public final CameraController2 controller;

    public CloseCameraCallable(CameraController2 controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {
        if (this.controller.recordingVideo) {
            CameraController2.stopRecordVideo(this.controller);
        }
        CameraController2.releaseCamera(this.controller);
        this.controller.zoomController = null;
        // Returns no value, so a caller only learns that the close has finished.
        return null;
    }
}
