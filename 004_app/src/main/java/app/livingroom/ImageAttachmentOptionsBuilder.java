/*
 * Options are gathered through chained setters that each return this. Several setters are aliases:
 * cornerRadii forwards to setCornerRadii, scaleType and scale forward to setScaleType, and
 * placeholderRes and setPlaceholder forward to setPlaceholderRes. build() hands seven of the
 * fields to ImageAttachmentOptions: placeholder, loadingDrawable, fadeEnabled, bitmapConfig,
 * decodeOptions, previewOnly and animationEnabled.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * Builds how an attachment image is shown: its placeholder and loading drawables, fade-in, bitmap
 * config, and how it is cropped, rounded, sized and framed.
 */
public class ImageAttachmentOptionsBuilder {
    public Drawable placeholder;
    public int placeholderRes;
    public Drawable loadingDrawable;
    /**
     * Fade defaults to on, so a builder made from null options fades unless told not to.
     */
    public boolean fadeEnabled = true;
    public Bitmap.Config bitmapConfig;
    /**
     * Starts at CornerRadii.DEFAULT rather than null.
     */
    public CornerRadii cornerRadii = CornerRadii.DEFAULT;
    public Object scaleType;
    public PointF size;
    public int backgroundColor;
    public int backgroundRes;
    public int styleRes;
    public int borderWidthRes;
    public int overlayRes;
    public int resourceId;
    public boolean deferred;
    public Object cacheKey;
    public Object requestPostprocessor;
    public Object decodeOptions;
    public boolean previewOnly;
    public boolean animationEnabled;
    public boolean autoRotate;
    public boolean progressiveRendering;

    public ImageAttachmentOptionsBuilder() {
    }

    /** A builder starting from the given options. */
    public ImageAttachmentOptionsBuilder(ImageAttachmentOptions options) {
        // Null options leave every field at its default, as the no-argument constructor does.
        if (options != null) {
            // Only seven fields are copied; placeholderRes, corner radii, scale type, size,
            // colours, resource ids and the rotate and progressive flags start at their defaults.
            this.placeholder = options.placeholder;
            this.loadingDrawable = options.loadingDrawable;
            this.fadeEnabled = options.fadeEnabled;
            this.bitmapConfig = options.bitmapConfig;
            this.decodeOptions = options.decodeOptions;
            this.previewOnly = options.previewOnly;
            this.animationEnabled = options.animationEnabled;
        }
    }

    /** Whether the image is turned as its EXIF orientation says. */
    public ImageAttachmentOptionsBuilder setAutoRotate(boolean autoRotate) {
        this.autoRotate = autoRotate;
        return this;
    }

    /** Whether a progressive JPEG shows its coarse scans while it loads. */
    public ImageAttachmentOptionsBuilder setProgressiveRendering(boolean progressiveRendering) {
        this.progressiveRendering = progressiveRendering;
        return this;
    }

    public ImageAttachmentOptionsBuilder setCornerRadii(CornerRadii cornerRadii) {
        this.cornerRadii = cornerRadii;
        return this;
    }

    /**
     * Another name for setCornerRadii that returns the same builder.
     */
    public ImageAttachmentOptionsBuilder cornerRadii(CornerRadii cornerRadii) {
        return setCornerRadii(cornerRadii);
    }

    public ImageAttachmentOptionsBuilder setScaleType(Object scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /**
     * scaleType and scale both forward to setScaleType, so the last call of any of the three wins.
     */
    public ImageAttachmentOptionsBuilder scaleType(Object scaleType) {
        return setScaleType(scaleType);
    }

    public ImageAttachmentOptionsBuilder scale(Object scaleType) {
        return setScaleType(scaleType);
    }

    public ImageAttachmentOptionsBuilder setPlaceholderDrawable(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageAttachmentOptionsBuilder setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    /**
     * placeholderRes and setPlaceholder both forward to setPlaceholderRes; this resource id is
     * kept apart from the drawable that setPlaceholderDrawable sets.
     */
    public ImageAttachmentOptionsBuilder placeholderRes(int placeholderRes) {
        return setPlaceholderRes(placeholderRes);
    }

    public ImageAttachmentOptionsBuilder setPlaceholder(int placeholderRes) {
        return setPlaceholderRes(placeholderRes);
    }

    public ImageAttachmentOptionsBuilder setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public ImageAttachmentOptionsBuilder backgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        return this;
    }

    public ImageAttachmentOptionsBuilder styleRes(int styleRes) {
        this.styleRes = styleRes;
        return this;
    }

    public ImageAttachmentOptionsBuilder setPreviewOnly(boolean previewOnly) {
        this.previewOnly = previewOnly;
        return this;
    }

    /**
     * Sets animationEnabled, the flag that build passes on as the options' animation setting.
     */
    public ImageAttachmentOptionsBuilder setEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
        return this;
    }

    /**
     * Each call makes new options from the current fields, so the builder can be changed and built
     * again without touching options built earlier.
     */
    public ImageAttachmentOptions build() {
        return new ImageAttachmentOptions(placeholder, loadingDrawable, fadeEnabled, bitmapConfig, decodeOptions, previewOnly, animationEnabled);
    }
}
