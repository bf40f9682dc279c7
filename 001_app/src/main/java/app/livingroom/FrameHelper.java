package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Takes the frame a capture coordinator shows. */
public final class FrameHelper {
    public final CaptureCoordinatorBase coordinator;

    public FrameHelper(CaptureCoordinatorBase coordinator) {
        this.coordinator = coordinator;
    }

    public final Bitmap grabFrame() {
        return grab(this.coordinator);
    }

    /** A copy of the frame the coordinator shows, mirrored as shown; null when it shows none. */
    public static Bitmap grab(CaptureCoordinatorBase coordinator) {
        synchronized (coordinator) {
            Bitmap frame = coordinator.shownFrame;
            if (frame == null || frame.isRecycled()) {
                return null;
            }
            if (!coordinator.mirrorShownFrame) {
                return frame.copy(Bitmap.Config.ARGB_8888, false);
            }
            Matrix matrix = new Matrix();
            matrix.preScale(-1.0f, 1.0f);
            return Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, false);
        }
    }
}
