package app.livingroom;

import android.graphics.Bitmap;

import com.facebook.common.callercontext.CallerContext;

/**
 * Makes bitmaps behind counted references: each bitmap is recycled when its last reference
 * closes.
 */
public class BitmapPool {
    public CloseableReference<Bitmap> acquire(int width, int height, Bitmap.Config config) {
        return CloseableReference.of(Bitmap.createBitmap(width, height, config), Bitmap::recycle);
    }

    /**
     * A copy of source scaled to width by height; source itself stays with the caller. The caller
     * context names who asked.
     */
    public CloseableReference<Bitmap> resize(Bitmap source, int width, int height, boolean filter, CallerContext callerContext) {
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, filter);
        if (scaled == source) {
            scaled = source.copy(source.getConfig(), source.isMutable());
        }
        return CloseableReference.of(scaled, Bitmap::recycle);
    }

    public CloseableReference<Bitmap> scale(Bitmap source, int width, int height, boolean filter) {
        return resize(source, width, height, filter, null);
    }

    /** A mutable copy of source behind its own reference; source itself stays with the caller. */
    public CloseableReference<Bitmap> copy(Bitmap source) {
        return CloseableReference.of(source.copy(source.getConfig(), true), Bitmap::recycle);
    }
}
