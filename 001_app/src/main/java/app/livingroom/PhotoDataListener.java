package app.livingroom;

import android.graphics.Bitmap;

/**
 * Receives a captured photo decoded into a bitmap, on the main thread, with the sensor region it
 * was taken in (null when there was none). The reference is the listener's to close.
 */
public interface PhotoDataListener extends CaptureListener2 {
    void onPhotoDecoded(CloseableReference<Bitmap> bitmap, PhotoResult photoResult);
}
