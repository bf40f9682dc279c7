package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Changes a decoded image before it is shown. By default the source is copied into a new bitmap of
 * its size and transform changes that copy; subclasses override transform, or process when the
 * result has another size.
 */
public abstract class BitmapPostprocessor {
    public ResourceHandle process(Bitmap source, BitmapCreator creator) {
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        ResourceHandle dest = creator.createBitmap(source.getWidth(), source.getHeight(), config);
        transform((Bitmap) dest.get(), source);
        return dest;
    }

    /** Draws the source unchanged into dest. */
    public void transform(Bitmap dest, Bitmap source) {
        new Canvas(dest).drawBitmap(source, 0, 0, null);
    }

    /**
     * Names the images this postprocessor makes, for the cache they are kept in: one that is
     * given settings must add them.
     */
    public String getCacheKey() {
        return getClass().getName();
    }
}
