/*
 * Runnable that hands one batch of face detection results to every face listener on the owner's
 * camera, in list order, with each listener receiving the same array.
 */
package app.livingroom;

import java.util.List;

public final class Camera1FaceDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.camera1.Camera1Device$4$1";

    public final Camera1DeviceHolder owner;
    public final FaceDetectionResult[] faces;

    public Camera1FaceDispatch(Camera1DeviceHolder owner, FaceDetectionResult[] faces) {
        this.owner = owner;
        this.faces = faces;
    }

    @Override
    public final void run() {
        List list = owner.camera.faceListeners.listeners;
        // The size is read once before the loop, so listeners appended while dispatching are not
        // reached in this pass.
        int n = list.size();
        for (int i = 0; i < n; i++) {
            FaceListener l = (FaceListener) list.get(i);
            l.onFaceDetection(faces);
        }
    }
}
