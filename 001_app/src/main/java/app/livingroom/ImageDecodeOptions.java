package app.livingroom;

import android.graphics.Bitmap;

/** How an image request decodes: the bitmap config, and whether an animated image decodes to its first frame only. */
public final class ImageDecodeOptions {
    public static final ImageDecodeOptions DEFAULTS = new ImageDecodeOptions(Bitmap.Config.ARGB_8888, false);

    public final Bitmap.Config bitmapConfig;
    public final boolean forceStaticImage;

    public ImageDecodeOptions(Bitmap.Config bitmapConfig, boolean forceStaticImage) {
        this.bitmapConfig = bitmapConfig;
        this.forceStaticImage = forceStaticImage;
    }
}
