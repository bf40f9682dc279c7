package app.livingroom;

import android.graphics.Bitmap;

/**
 * Told the bitmap of a drawable once it has one.
 */
public interface BitmapListener {
    void setBitmap(Bitmap bitmap);
}
