package app.livingroom;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

/**
 * The Camera1 face detection listener of a device: turns each frame's faces into results and
 * hands them to the device's face listeners on the main thread.
 */
public final class Camera1DeviceHolder implements Camera.FaceDetectionListener {
    public final CameraController3 camera;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Camera1DeviceHolder(CameraController3 camera) {
        this.camera = camera;
    }

    @Override
    public final void onFaceDetection(Camera.Face[] faces, Camera device) {
        if (faces == null || this.camera.faceListeners.listeners.isEmpty()) {
            return;
        }
        FaceDetectionResult[] results = new FaceDetectionResult[faces.length];
        for (int i = 0; i < faces.length; i++) {
            results[i] = new FaceDetectionResult(faces[i].rect, faces[i].score);
        }
        this.mainHandler.post(new Camera1FaceDispatch(this, results));
    }
}
