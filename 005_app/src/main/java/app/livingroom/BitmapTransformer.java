package app.livingroom;

import android.graphics.Bitmap;

/**
 * Scales a fetched image down so that neither side is longer than the size asked for. The result
 * is a new reference the caller closes; an image already small enough is copied at its own size.
 */
public final class BitmapTransformer {
    private BitmapTransformer() {
    }

    public static CloseableReference transform(CloseableReference imageReference, int maxSize) {
        Object value = imageReference.get();
        Bitmap source = value instanceof SingleBitmapImage ? ((SingleBitmapImage) value).getBitmap() : (Bitmap) value;
        int longest = Math.max(source.getWidth(), source.getHeight());
        if (maxSize <= 0 || longest <= maxSize) {
            return CloseableReference.of(source.copy(source.getConfig(), false), Bitmap::recycle);
        }
        float scale = (float) maxSize / longest;
        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)), Math.max(1, Math.round(source.getHeight() * scale)), true);
        return CloseableReference.of(scaled, Bitmap::recycle);
    }
}
