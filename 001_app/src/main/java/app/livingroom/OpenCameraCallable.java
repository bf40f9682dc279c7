/*
 * Runs as a Callable that always returns null and reports failure by throwing RuntimeException. It
 * writes the opened camera, its lens and a new parameters wrapper into the shared controller.
 */
package app.livingroom;

import android.hardware.Camera;
import java.util.concurrent.Callable;

/**
 * Opens the camera of the given lens on the background executor, releasing any camera of another
 * lens first, and hands it and its parameters to the controller.
 */
public final class OpenCameraCallable implements Callable {
    public final CameraController2 controller;
    public final CameraLens lens;

    public OpenCameraCallable(CameraController2 controller, CameraLens lens) {
        this.controller = controller;
        this.lens = lens;
    }

    @Override
    public final Object call() {
        CameraController2 controller = this.controller;
        // Asking for the lens that is already open does nothing. A camera open on a different lens
        // is released before the new one opens.
        if (controller.camera != null) {
            if (controller.cameraInfo == this.lens) {
                return null;
            }
            CameraController2.releaseCamera(controller);
        }
        CameraLens.loadCameraInfo(this.lens);
        // loadCameraInfo fills mCameraId, and -1 there means no camera matches the lens.
        if (this.lens.mCameraId == -1) {
            throw new RuntimeException("No camera found for " + this.lens);
        }
        Camera camera = Camera.open(this.lens.mCameraId);
        if (camera == null) {
            throw new RuntimeException("Can't open camera " + this.lens.mCameraId);
        }
        camera.setErrorCallback(controller.errorCallback);
        // The parameters wrapper is replaced before the camera is published under cameraLock, so
        // once the new camera is visible its parameters are too.
        synchronized (controller.parametersLock) {
            controller.parametersWrapper = new CameraParameters2(camera);
        }
        controller.cameraInfo = this.lens;
        synchronized (controller.cameraLock) {
            controller.camera = camera;
        }
        return null;
    }
}
