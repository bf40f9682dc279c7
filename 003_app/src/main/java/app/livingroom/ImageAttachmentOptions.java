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
    /** The decode options the fetch uses, null for the pipeline's defaults. */
    public final Object decodeOptions;
    /** True to decode only the image's preview frame. */
    public final boolean previewOnly;
    /** True to play an animated image. */
    public final boolean animationEnabled;

    public ImageAttachmentOptions(Drawable placeholder, Drawable loadingDrawable, boolean fadeEnabled, Bitmap.Config bitmapConfig) {
        this(placeholder, loadingDrawable, fadeEnabled, bitmapConfig, null, false, false);
    }

    public ImageAttachmentOptions(Drawable placeholder, Drawable loadingDrawable, boolean fadeEnabled, Bitmap.Config bitmapConfig, Object decodeOptions, boolean previewOnly, boolean animationEnabled) {
        this.placeholder = placeholder;
        this.loadingDrawable = loadingDrawable;
        this.fadeEnabled = fadeEnabled;
        this.bitmapConfig = bitmapConfig;
        this.decodeOptions = decodeOptions;
        this.previewOnly = previewOnly;
        this.animationEnabled = animationEnabled;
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
