package app.livingroom;

import android.graphics.Bitmap;

/**
 * A pin icon drawn for a map, with the key it is known by.
 */
public final class ImageWithMetaData {
    public final String key;
    public final Bitmap bitmap;

    public ImageWithMetaData(String key, Bitmap bitmap) {
        this.key = key;
        this.bitmap = bitmap;
    }
}
