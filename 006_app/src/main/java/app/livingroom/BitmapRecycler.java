/*
 * Releases a pooled value by casting it to Bitmap and recycling it, unless it is already recycled.
 */
package app.livingroom;

import android.graphics.Bitmap;

public final class BitmapRecycler implements BitmapDisposer {
    public final void dispose(Object value) {
        Bitmap bitmap = (Bitmap) value;
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
