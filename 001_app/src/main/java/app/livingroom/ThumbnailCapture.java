package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A pipeline input that saves the next frame it is given as a JPEG thumbnail: cropped to the
 * request's rect (null: the whole frame) and scaled to the set size (0: the crop's size).
 */
public final class ThumbnailCapture {
    private static final int JPEG_QUALITY = 90;
    private int width;
    private int height;
    private File file;
    private boolean mirrored;
    private ThumbnailCaptureCallback callback;
    private Rect cropRect;

    public final synchronized void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final synchronized void capture(File file, boolean mirrored, ThumbnailCaptureCallback callback, Rect cropRect) {
        this.file = file;
        this.mirrored = mirrored;
        this.callback = callback;
        this.cropRect = cropRect;
    }

    /** Completes the pending request, if any, with this frame. */
    public final void onFrame(Bitmap frame) {
        File target;
        ThumbnailCaptureCallback listener;
        Rect crop;
        int outWidth;
        int outHeight;
        synchronized (this) {
            if (callback == null) {
                return;
            }
            target = file;
            listener = callback;
            crop = cropRect != null ? cropRect : new Rect(0, 0, frame.getWidth(), frame.getHeight());
            outWidth = width > 0 ? width : crop.width();
            outHeight = height > 0 ? height : crop.height();
            callback = null;
        }
        try {
            Bitmap cropped = Bitmap.createBitmap(frame, crop.left, crop.top, crop.width(), crop.height());
            Bitmap output = Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true);
            FileOutputStream out = new FileOutputStream(target);
            try {
                output.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            } finally {
                out.close();
            }
            listener.onCaptured(target);
        } catch (IOException | RuntimeException e) {
            listener.onFailed(e);
        }
    }
}
