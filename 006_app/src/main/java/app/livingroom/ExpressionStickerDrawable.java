package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** An expression sticker suggestion: its image, drawn over its bounds once loaded. */
public final class ExpressionStickerDrawable extends SuggestionDrawable {
    /** Null until the image is loaded. */
    public CloseableReference imageReference;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    @Override
    public void draw(Canvas canvas) {
        Object image = CloseableReference.isValid(this.imageReference) ? this.imageReference.get() : null;
        if (image instanceof Bitmap && !((Bitmap) image).isRecycled()) {
            canvas.drawBitmap((Bitmap) image, null, getBounds(), this.paint);
        }
    }
}
