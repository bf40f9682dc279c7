package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;

/**
 * What a host gives its templates' images: the caller context their loads are logged under and
 * the drawable shown until an image arrives (either may be null).
 */
public final class ImageViewConfig {
    public final CallerContext callerContext;
    public final Drawable placeholderDrawable;

    public ImageViewConfig(CallerContext callerContext, Drawable placeholderDrawable) {
        this.callerContext = callerContext;
        this.placeholderDrawable = placeholderDrawable;
    }
}
