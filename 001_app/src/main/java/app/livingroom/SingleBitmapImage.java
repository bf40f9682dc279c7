package app.livingroom;

import android.graphics.Bitmap;

/**
 * A decoded image that is one bitmap. It holds its own reference to the bitmap; callers that
 * keep the bitmap past the image take a reference of their own.
 */
public class SingleBitmapImage extends CloseableImage {
    private CloseableReference<Bitmap> bitmapReference;
    private final Bitmap bitmap;

    public SingleBitmapImage(CloseableReference<Bitmap> bitmapReference) {
        this.bitmapReference = bitmapReference.clone();
        this.bitmap = this.bitmapReference.get();
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    /** A new reference to the bitmap, or null once the image is closed. */
    public synchronized CloseableReference<Bitmap> getUnderlyingBitmapReference() {
        return this.bitmapReference == null ? null : this.bitmapReference.clone();
    }

    public CloseableReference<Bitmap> getBitmapRef() {
        return getUnderlyingBitmapReference();
    }

    @Override
    public int getWidth() {
        return this.bitmap == null ? 0 : this.bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return this.bitmap == null ? 0 : this.bitmap.getHeight();
    }

    @Override
    public int getSizeInBytes() {
        return this.bitmap == null ? 0 : this.bitmap.getByteCount();
    }

    @Override
    public synchronized boolean isClosed() {
        return this.bitmapReference == null;
    }

    @Override
    public void close() {
        CloseableReference<Bitmap> reference;
        synchronized (this) {
            reference = this.bitmapReference;
            this.bitmapReference = null;
        }
        CloseableReference.closeSafely(reference);
    }
}
