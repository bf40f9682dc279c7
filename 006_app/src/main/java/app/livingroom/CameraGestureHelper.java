package app.livingroom;

import android.view.MotionEvent;

/**
 * Handles the touches on the camera preview: a tap asks the open camera to focus again. Nothing
 * happens while no camera is open or the camera cannot focus by itself.
 */
public final class CameraGestureHelper {
    public final void handleTouch(int width, int height, MotionEvent event, float zoom) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP || event.getPointerCount() != 1) {
            return;
        }
        CameraController2 camera = CameraController2.INSTANCE;
        if (camera.isCameraAvailable() && camera.isAutoFocusSupported()) {
            CameraController2.autoFocusAt(camera, camera.parametersWrapper, width, height);
        }
    }
}
