/*
 * wrap screens out nulls, so a chain always holds two non-null listeners and each callback calls
 * both without checks. Every event goes to first and then to second; an exception thrown by first
 * keeps second from hearing that event.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

/** One image listener that tells two others, either of which may be null. */
public final class ImageListenerChain implements ImageListener {
    public final ImageListener first;
    public final ImageListener second;

    /**
     * Private so that chains are built only through wrap, which never passes a null.
     */
    private ImageListenerChain(ImageListener first, ImageListener second) {
        this.first = first;
        this.second = second;
    }

    /** The non-null listener alone when the other is null; null when both are. */
    public static ImageListener wrap(ImageListener first, ImageListener second) {
        // wrap(null, b) returns b itself, not a chain, and wrap(null, null) returns null.
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        // Chains can nest: wrapping a chain with a third listener tells all three, in the order
        // they were wrapped.
        return new ImageListenerChain(first, second);
    }

    @Override
    public void onSubmit(long id, Object callerContext) {
        this.first.onSubmit(id, callerContext);
        this.second.onSubmit(id, callerContext);
    }

    @Override
    public void onRequestStarted(long id) {
        this.first.onRequestStarted(id);
        this.second.onRequestStarted(id);
    }

    @Override
    public void onFinalImageSet(long id, int imageOrigin, CloseableImage image, Drawable drawable) {
        this.first.onFinalImageSet(id, imageOrigin, image, drawable);
        this.second.onFinalImageSet(id, imageOrigin, image, drawable);
    }

    @Override
    public void onFailure(long id, Drawable error, Throwable throwable) {
        this.first.onFailure(id, error, throwable);
        this.second.onFailure(id, error, throwable);
    }

    @Override
    public void evictRecycledBitmap(long id) {
        this.first.evictRecycledBitmap(id);
        this.second.evictRecycledBitmap(id);
    }
}
