/*
 * Photo result handler: a result bitmap goes to the listener delegate's onPhotoTaken, while errors
 * reach only the error reporter and never the listener. The id and useHighRes arguments and the
 * capture-started signal are ignored.
 */
package app.livingroom;

import android.graphics.Bitmap;

public final class PhotoCaptureCallback implements CaptureResultCallback {
    public final CaptureListenerDelegate listener;
    public final ErrorReporter7 logger;

    public PhotoCaptureCallback(CaptureListenerDelegate listener, ErrorReporter7 logger) {
        this.listener = listener;
        this.logger = logger;
    }

    @Override
    public final void onCaptureStarted(boolean started) {
    }

    @Override
    public final void onCaptureError(Exception exception, Integer id, boolean useHighRes) {
        // A cancellation is not reported; every other exception is sent under the
        // pr_camera_take_photo key.
        if (!(exception instanceof CaptureCancelledException)) {
            CaptureErrorReporter.report("pr_camera_take_photo", exception, this.logger);
        }
    }

    @Override
    public final void onCaptureResult(Bitmap bitmap, Integer id, boolean useHighRes) {
        this.listener.onPhotoTaken(bitmap);
    }
}
