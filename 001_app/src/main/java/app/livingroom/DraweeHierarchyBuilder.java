package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Builds the hierarchy of a drawee view from the drawables and scale types set on it. */
public class DraweeHierarchyBuilder {
    /** The scale type an image over the actual one gets unless told otherwise. */
    public static final ImageScaleType SCALE_TYPE_OVERLAY = ImageScaleType.CENTER_CROP;
    /** The scale type of the placeholder, failure and retry images unless told otherwise. */
    public static final ImageScaleType SCALE_TYPE_PLACEHOLDER = ImageScaleType.CENTER_INSIDE;

    public final Resources resources;
    public Drawable placeholderImage;
    public Drawable placeholderDrawable;
    public ImageScaleType placeholderImageScaleType;
    public Drawable failureImage;
    public ImageScaleType failureImageScaleType;
    public Drawable progressBarImage;
    public Drawable backgroundDrawable;
    public ImageScaleType actualImageScaleType = ImageScaleType.CENTER_CROP;
    public int fadeDuration = 300;
    public ImageSizeOptions roundingParams;

    public DraweeHierarchyBuilder(Resources resources) {
        this.resources = resources;
    }

    public DraweeHierarchyBuilder setPlaceholderImage(Drawable drawable) {
        this.placeholderImage = drawable;
        return this;
    }

    public DraweeHierarchyBuilder setPlaceholder(Drawable drawable) {
        return setPlaceholderImage(drawable);
    }

    public DraweeHierarchyBuilder setPlaceholderScaleType(ImageScaleType scaleType) {
        this.placeholderImageScaleType = scaleType;
        return this;
    }

    public DraweeHierarchyBuilder setActualImageScaleType(ImageScaleType scaleType) {
        this.actualImageScaleType = scaleType;
        return this;
    }

    public DraweeHierarchyBuilder setScaleType(ImageScaleType scaleType) {
        return setActualImageScaleType(scaleType);
    }

    /** A hierarchy showing the placeholder (or the progress bar, or the background) until an image is set. */
    public ImageHierarchy build() {
        ImageHierarchy hierarchy = new ImageHierarchy();
        hierarchy.placeholderImage = placeholderImage != null ? placeholderImage
                : placeholderDrawable != null ? placeholderDrawable
                : progressBarImage != null ? progressBarImage : backgroundDrawable;
        hierarchy.failureImage = failureImage;
        hierarchy.actualImageScaleType = actualImageScaleType;
        hierarchy.fadeDuration = fadeDuration;
        hierarchy.roundingParams = roundingParams;
        return hierarchy;
    }
}
