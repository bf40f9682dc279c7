/*
 * Runs on the capture's handler after PhotoDeliveryTask has turned and sized the photo.
 */
package app.livingroom;

import android.graphics.Bitmap;

/** Gives a taken photo to its capture's settings. */
public final class PhotoResultTask implements Runnable {
    public final PendingCapture capture;
    public final Bitmap photo;

    public PhotoResultTask(PendingCapture capture, Bitmap photo) {
        this.capture = capture;
        this.photo = photo;
    }

    @Override
    public void run() {
        // deliver resets the coordinator's capture state before the settings' callback hears the
        // photo.
        this.capture.photoHelper.deliver(this.capture, this.photo);
    }
}
