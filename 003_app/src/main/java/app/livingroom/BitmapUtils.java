/*
 * Turns a drawable into a bitmap. It reuses the bitmap a BitmapDrawable wraps, otherwise it draws
 * into a new one.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapUtils {
    /** The drawable drawn into a bitmap of its size; null when it has no size. */
    public static Bitmap toBitmap(Drawable drawable) {
        // Returns the wrapped bitmap itself, so later drawing on it shows in the drawable too.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // A drawable with no intrinsic size, such as one reporting -1, cannot give a bitmap size.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Leaves the drawable's bounds at its intrinsic size after the call.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
