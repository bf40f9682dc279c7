/*
 * Runnable that tells every face listener on the controller whether face detection was turned on
 * or off, calling each in list order with the same flag.
 */
package app.livingroom;

import java.util.List;

public final class FaceDetectionToggleDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.camera1.Camera1Device$33";

    public final CameraController3 camera;
    public final boolean enabled;

    public FaceDetectionToggleDispatch(CameraController3 camera, boolean enabled) {
        this.camera = camera;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        List list = camera.faceListeners.listeners;
        // The size is read once, so listeners added during the loop are not told about this
        // toggle.
        int n = list.size();
        for (int i = 0; i < n; i++) {
            FaceListener l = (FaceListener) list.get(i);
            l.onFaceDetectionToggled(enabled);
        }
    }
}
