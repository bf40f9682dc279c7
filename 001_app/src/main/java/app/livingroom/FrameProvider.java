package app.livingroom;

import android.graphics.Bitmap;

/**
 * Hands out the frames of an animated sticker for export. The bitmap may be reused between calls;
 * recycle frees it.
 */
public interface FrameProvider {
    Bitmap getFrame(int frameNumber);

    void recycle();
}
