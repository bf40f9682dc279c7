/*
 * Runnable that passes one array of face detection results to each face listener of the referenced
 * device, in list order.
 */
package app.livingroom;

import java.util.List;

public final class Camera2FaceDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.camera2.Camera2Device$9$1";

    public final DeviceRef owner;
    public final FaceDetectionResult[] faces;

    private Camera2FaceDispatch(DeviceRef owner, FaceDetectionResult[] faces) {
        this.owner = owner;
        this.faces = faces;
    }

    @Override
    public final void run() {
        List list = owner.device.faceListeners.listeners;
        // The size is re-read on every pass, so listeners appended during dispatch are also
        // called.
        for (int i = 0; i < list.size(); i++) {
            ((FaceListener) list.get(i)).onFaceDetection(faces);
        }
    }
}
