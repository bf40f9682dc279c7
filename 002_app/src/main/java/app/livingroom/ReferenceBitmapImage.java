/*
 * Wraps a closeable bitmap reference in a Holder whose lock guards it. The size getters read
 * through the holder and report 0 once the reference is cleared, isClosed checks for null, and
 * close clears the reference.
 */
package app.livingroom;

import android.graphics.Bitmap;

/**
 * A decoded image whose bitmap stays in a holder that can hand out a reference to it; the holder
 * gives none once the image is closed.
 */
public class ReferenceBitmapImage extends CloseableImage {
    public static final class Holder {
        /**
         * Null after close; it is read and cleared only under the holder's lock.
         */
        private CloseableReference<Bitmap> reference;

        public Holder(CloseableReference<Bitmap> reference) {
            this.reference = reference;
        }

        public synchronized CloseableReference<Bitmap> getReference() {
            return this.reference;
        }
    }

    private final Holder holder;

    public ReferenceBitmapImage(CloseableReference<Bitmap> reference) {
        this.holder = new Holder(reference);
    }

    public final Holder getHolder() {
        return this.holder;
    }

    /**
     * Null once the image is closed, which is why each getter falls back to 0.
     */
    private Bitmap bitmap() {
        final CloseableReference<Bitmap> reference = this.holder.getReference();
        return reference == null ? null : reference.get();
    }

    @Override
    public int getWidth() {
        final Bitmap bitmap = bitmap();
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        final Bitmap bitmap = bitmap();
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    @Override
    public int getSizeInBytes() {
        final Bitmap bitmap = bitmap();
        return bitmap == null ? 0 : bitmap.getByteCount();
    }

    @Override
    public boolean isClosed() {
        return this.holder.getReference() == null;
    }

    @Override
    public void close() {
        final CloseableReference<Bitmap> reference;
        // Takes and clears the reference under the same lock as getReference, so a concurrent
        // reader sees either the live reference or null, and a second close finds null.
        synchronized (this.holder) {
            reference = this.holder.reference;
            this.holder.reference = null;
        }
        // Closed outside the lock, so other holder calls do not wait on it.
        CloseableReference.closeSafely(reference);
    }
}
