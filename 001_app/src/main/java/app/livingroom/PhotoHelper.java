/*
 * Both deliver and fail first reset the coordinator's capture state through the listener, then
 * notify the capture's settings; grabFrame reads a frame through the same coordinator.
 */
package app.livingroom;

import android.graphics.Bitmap;

/** Gives a capture's photo or failure to the one who asked for it. */
public final class PhotoHelper {
    public final PhotoResultListener listener;

    public PhotoHelper(PhotoResultListener listener) {
        this.listener = listener;
    }

    public final void deliver(PendingCapture capture, Bitmap photo) {
        this.listener.onPhotoResult();
        capture.settings.notifySuccess(photo);
    }

    public final void fail(PendingCapture capture, Exception error) {
        this.listener.onPhotoResult();
        // true marks the failure as one from the camera.
        capture.settings.notifyError(error, true);
    }

    public final Bitmap grabFrame() {
        return FrameHelper.grab(this.listener.coordinator);
    }
}
