/*
 * Draws whatever the closeable image reference holds, scaled into the drawable's bounds, handling
 * either a Bitmap or a Drawable and drawing nothing if the reference is invalid.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/** A GIF sticker suggestion: the frame its image reference holds, drawn over its bounds. */
public final class GifStickerDrawable extends SuggestionDrawable {
    public final CloseableReference imageReference;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GifStickerDrawable(CloseableReference imageReference) {
        this.imageReference = imageReference;
    }

    @Override
    public void draw(Canvas canvas) {
        // Checking the reference's validity before get() avoids reading an image that has already
        // been released.
        Object image = CloseableReference.isValid(this.imageReference) ? this.imageReference.get() : null;
        if (image instanceof Bitmap && !((Bitmap) image).isRecycled()) {
            // A null source rectangle scales the whole bitmap into the bounds, and the filter flag
            // smooths that scaling. Recycled bitmaps are skipped.
            canvas.drawBitmap((Bitmap) image, null, getBounds(), this.paint);
        } else if (image instanceof Drawable) {
            ((Drawable) image).setBounds(getBounds());
            ((Drawable) image).draw(canvas);
        }
    }
}
