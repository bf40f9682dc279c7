/*
 * Holds the drawables and display settings of one drawee view and pushes them onto that view.
 * Every setter stores its value and then calls refresh, which does nothing until attach gives the
 * hierarchy a view. After that, each change sets the view's scale type, drawable, color filter and
 * rounding together. The drawable shown depends on the image, the failed flag and the failure
 * image, so setImage, setFailure and reset each update the image and the flag together.
 */
package app.livingroom;

import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The drawables a drawee view shows: the placeholder until the image is set, the image once it
 * is, and the failure image when loading fails, scaled by the actual image scale type.
 */
public class DraweeHierarchy {
    public Drawable placeholderImage;
    public Drawable failureImage;
    public Drawable actualImage;
    public ImageScaleType actualImageScaleType = ImageScaleType.CENTER_CROP;
    public PointF actualImageFocusPoint;
    public ColorFilter colorFilter;
    public int fadeDuration;
    public ImageSizeOptions roundingParams;
    /**
     * Set only by setFailure and cleared by setImage and reset, so the failure image stays up
     * until the next image or reset.
     */
    private boolean failed;
    private DraweeView view;

    void attach(DraweeView view) {
        // The view is stored before refresh so that values set before attaching, such as the
        // builder's placeholder, reach the view now.
        this.view = view;
        refresh();
    }

    /** The drawable shown now. */
    public Drawable getTopLevelDrawable() {
        if (actualImage != null) {
            return actualImage;
        }
        // The failure image shows only while failed is set. For example, a failure with a null
        // failure image falls back to the placeholder, which may itself be null.
        return failed && failureImage != null ? failureImage : placeholderImage;
    }

    public void setPlaceholderImage(Drawable drawable) {
        this.placeholderImage = drawable;
        refresh();
    }

    /** Shows the drawable as the image; progress and immediacy only matter with a fade. */
    public void setImage(Drawable drawable, float progress, boolean immediate) {
        this.actualImage = drawable;
        // Clearing the flag means setImage(null) shows the placeholder, not the failure image.
        this.failed = false;
        refresh();
    }

    public void setImage(Drawable drawable) {
        setImage(drawable, 1.0f, true);
    }

    public void setPlaceholderImage(Drawable drawable, float progress, boolean immediate) {
        setPlaceholderImage(drawable);
    }

    public void setFailure() {
        this.actualImage = null;
        this.failed = true;
        refresh();
    }

    public void reset() {
        this.actualImage = null;
        this.failed = false;
        refresh();
    }

    public void setActualImageScaleType(ImageScaleType scaleType) {
        this.actualImageScaleType = scaleType;
        refresh();
    }

    public void setActualImageFocusPoint(PointF focusPoint) {
        this.actualImageFocusPoint = focusPoint;
        refresh();
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        refresh();
    }

    /** Rounds the view's image as the options say; null leaves it square. */
    public void setRoundingParams(ImageSizeOptions roundingParams) {
        this.roundingParams = roundingParams;
        refresh();
    }

    public void A0J(ImageSizeOptions roundingParams) {
        setRoundingParams(roundingParams);
    }

    public void applyOptions(ImageSizeOptions roundingParams) {
        setRoundingParams(roundingParams);
    }

    /**
     * NONE maps to CENTER, the unscaled type. CENTER_CROP and any value not listed fall to the
     * default.
     */
    static ImageView.ScaleType toScaleType(ImageScaleType scaleType) {
        switch (scaleType) {
            case FIT_XY:
                return ImageView.ScaleType.FIT_XY;
            case FIT_CENTER:
                return ImageView.ScaleType.FIT_CENTER;
            case CENTER:
            case NONE:
                return ImageView.ScaleType.CENTER;
            case CENTER_INSIDE:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER_CROP;
        }
    }

    /**
     * Pushes the whole state on every call, so one call leaves the view matching every field.
     */
    private void refresh() {
        if (view != null) {
            view.setScaleType(toScaleType(actualImageScaleType));
            view.setImageDrawable(getTopLevelDrawable());
            view.setColorFilter(colorFilter);
            view.applyRounding(roundingParams);
        }
    }
}
