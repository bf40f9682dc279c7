package app.livingroom;

import android.graphics.Bitmap;

/** One frame taken from a video, as a bitmap, and the time in the video it was taken at. */
public final class FrameReference {
    public final Bitmap bitmap;
    public final long timeMs;

    public FrameReference(Bitmap bitmap, long timeMs) {
        this.bitmap = bitmap;
        this.timeMs = timeMs;
    }
}
