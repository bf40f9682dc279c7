package app.livingroom;

import android.graphics.Bitmap;

/** A still frame shown in place of live input. */
public final class BitmapFrame {
    public final Bitmap bitmap;
    public final boolean mirrored;

    public BitmapFrame(Bitmap bitmap, boolean mirrored) {
        this.bitmap = bitmap;
        this.mirrored = mirrored;
    }
}
