package app.livingroom;

import android.graphics.Bitmap;

/**
 * Hands one fetched image of a collage to its slot. The bitmap stays usable after the data source
 * closes: the slot holds its own reference, which releases the image when the collage closes it.
 * A failed fetch gives the slot null, which completes the collage with null.
 */
public final class CollageImageSubscriber extends BaseDataSubscriber {
    public final CollageGenerator collage;
    public final int index;

    public CollageImageSubscriber(CollageGenerator collage, int index) {
        this.collage = collage;
        this.index = index;
    }

    @Override
    public void onFetched(CloseableReference reference) {
        CloseableReference bitmapReference = null;
        if (reference != null && reference.isValid() && reference.get() instanceof SingleBitmapImage) {
            final CloseableReference image = reference.clone();
            final Bitmap bitmap = ((SingleBitmapImage) image.get()).getBitmap();
            bitmapReference = CloseableReference.of(bitmap, released -> CloseableReference.closeSafely(image));
        }
        CollageGenerator.onImageLoaded(collage, index, bitmapReference);
    }
}
