/*
 * Mutable box around one Bitmap, whose field callers can read or replace.
 */
package app.livingroom;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
