package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * How an attachment image is shown while and after it loads. DEFAULT fades the image in over no
 * placeholder and decodes with the pipeline's default bitmap config.
 */
public final class ImageAttachmentOptions {
    public static final ImageAttachmentOptions DEFAULT = new ImageAttachmentOptions(null, null, true, null);

    public final Drawable placeholder;
    public final Drawable loadingDrawable;
    public final boolean fadeEnabled;
    public final Bitmap.Config bitmapConfig;

    public ImageAttachmentOptions(Drawable placeholder, Drawable loadingDrawable, boolean fadeEnabled, Bitmap.Config bitmapConfig) {
        this.placeholder = placeholder;
        this.loadingDrawable = loadingDrawable;
        this.fadeEnabled = fadeEnabled;
        this.bitmapConfig = bitmapConfig;
    }

    public static ImageAttachmentOptionsBuilder newBuilder() {
        return new ImageAttachmentOptionsBuilderImpl();
    }

    public static ImageAttachmentOptionsBuilder builder() {
        return newBuilder();
    }

    public static ImageAttachmentOptionsBuilder create() {
        return newBuilder();
    }
}
