/*
 * Takes a picture on the controller when called. It sets the picture rotation, unlocks focus,
 * signals capture start and requests a JPEG whose result goes to PhotoCallback.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class PictureTakingTask implements Callable {
    public final CameraController2 camera;
    public final ConfigHolder5 callback;
    public final boolean flag;

    public PictureTakingTask(CameraController2 cameraController, ConfigHolder5 configHolder5, boolean z) {
        this.camera = cameraController;
        this.callback = configHolder5;
        this.flag = z;
    }

    public Object call() {
        CameraController2 cameraController = this.camera;
        // Rotation is set and applied inside one lock on the parameters so the two steps are not
        // interleaved with other parameter changes.
        int pictureOrientation = CameraController2.getPictureOrientation(cameraController, cameraController.orientation);
        CameraParameters2 cameraParameters2 = this.camera.parametersWrapper;
        synchronized (cameraParameters2) {
            cameraParameters2.parameters.setRotation(pictureOrientation);
            CameraParameters2.applyParameters(cameraParameters2);
        }
        // Focus is unlocked before capture. The flag passed to PhotoCallback decides whether
        // preview restarts afterwards.
        CameraController2.setFocusLocked(this.camera, false);
        this.callback.config.onCaptureStarted();
        // Only the JPEG callback is supplied. The call returns null at once, and the image arrives
        // asynchronously.
        this.camera.camera.takePicture(null, null, null, new PhotoCallback(this));
        return null;
    }

}
