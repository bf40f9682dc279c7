package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

/**
 * How a photo part shows its image: the image (an ImageRequest2, a MediaEntry or a Uri), the width
 * to height ratio of its view (0 keeps the view's own), the caller context the load is made for,
 * and the scale type (null keeps the view's own). The other options are set by no caller yet and
 * are carried as given.
 */
public final class PhotoOptions {
    public final Object image;
    public final float aspectRatio;
    public final CallerContext callerContext;
    public final Object placeholder;
    public final int widthPx;
    public final int heightPx;
    public final boolean circular;
    public final Object controllerListener;
    public final ImageScaleType scaleType;
    public final Object overlay;
    public final int fadeDurationMs;

    public PhotoOptions(Object image, float aspectRatio, CallerContext callerContext, Object placeholder, int widthPx, int heightPx, boolean circular, Object controllerListener, ImageScaleType scaleType, Object overlay, int fadeDurationMs) {
        this.image = image;
        this.aspectRatio = aspectRatio;
        this.callerContext = callerContext;
        this.placeholder = placeholder;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.circular = circular;
        this.controllerListener = controllerListener;
        this.scaleType = scaleType;
        this.overlay = overlay;
        this.fadeDurationMs = fadeDurationMs;
    }
}
