/*
 * Both callbacks post the listener calls to the main thread and then finish the capture on the
 * session from the calling thread, without waiting for the listener.
 */
package app.livingroom;

import android.graphics.Bitmap;

/**
 * Hands a decoded photo, or the decoding failure, to the photo data listener on the main thread,
 * then finishes the capture.
 */
public final class PhotoCallbackWrapper {
    public final CameraDevice4 session;
    public final PhotoDataListener listener;
    public final SensorRegion sensorRegion;

    public PhotoCallbackWrapper(CameraDevice4 session, PhotoDataListener listener, SensorRegion sensorRegion) {
        this.session = session;
        this.listener = listener;
        this.sensorRegion = sensorRegion;
    }

    public final void onDecoded(final CloseableReference<Bitmap> bitmap) {
        // An empty PhotoResult is made only when a sensor region was given; otherwise the listener
        // receives null.
        final PhotoResult result = sensorRegion != null ? new PhotoResult() : null;
        ThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onPhotoDecoded(bitmap, result);
                // Runs in the same posted task right after onPhotoDecoded; the failure path does
                // not call it.
                listener.onComplete();
            }
        });
        CameraDevice4.finishCapture(session);
    }

    public final void onFailed(final Exception e) {
        ThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(e);
            }
        });
        CameraDevice4.finishCapture(session);
    }
}
