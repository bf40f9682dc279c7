package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Ends the Camera1 device's capture on its task thread, then tells the capture's listener on the
 * main thread that the camera stopped.
 */
public final class Camera1Holder implements Callable {
    public final CameraController3 device;
    public final CameraEventListener listener;

    public Camera1Holder(CameraController3 device, CameraEventListener listener) {
        this.device = device;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        CameraController3.finishCapture(this.device);
        if (this.listener != null) {
            ThreadUtil.postToMainThread(new CameraStopDispatch(this));
        }
        return null;
    }
}
