/*
 * Rotates, mirrors and resizes a taken photo, then posts a PhotoResultTask carrying it to the
 * capture's handler, which passes it on to the capture's PhotoHelper.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a taken photo upright and to the capture size, then gives it on the capture's handler.
 */
public final class PhotoDeliveryTask implements Runnable {
    public final PendingCapture capture;
    public final Bitmap photo;

    public PhotoDeliveryTask(PendingCapture capture, Bitmap photo) {
        this.capture = capture;
        this.photo = photo;
    }

    @Override
    public void run() {
        Bitmap photo = this.photo;
        ImageDimensions size = this.capture.size;
        // Quarter turns are folded into 0..3 first, so negative counts work: -1 gives 3, that is
        // 270 degrees, and 5 gives 90.
        int degrees = ((this.capture.rotation % 4) + 4) % 4 * 90;
        if (degrees != 0 || this.capture.frontFacing) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            if (this.capture.frontFacing) {
                // Mirroring is applied after the turn, flipping the turned image left to right.
                matrix.postScale(-1, 1);
            }
            photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
        }
        // A size that is null or has a zero side keeps the photo's own size, and a photo already
        // at the size is not scaled again.
        if (size != null && size.width > 0 && size.height > 0 && (photo.getWidth() != size.width || photo.getHeight() != size.height)) {
            photo = Bitmap.createScaledBitmap(photo, size.width, size.height, true);
        }
        this.capture.handler.post(new PhotoResultTask(this.capture, photo));
    }
}
