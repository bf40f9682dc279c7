package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Puts a capture mode's center drawable, tinted with its colour, on the capture button. A drawable
 * id of -1 clears the image; a colour id of -1 clears any earlier tint.
 */
public final class ZoomViewBinder {
    private ZoomViewBinder() {
    }

    public static void bind(CaptureMode mode, View view) {
        if (!(view instanceof ImageView)) {
            return;
        }
        ImageView imageView = (ImageView) view;
        if (mode.captureButtonCenterNormalDrawable == -1) {
            imageView.setImageDrawable(null);
            return;
        }
        Drawable drawable = ColorResolver.resolveDrawable(imageView.getContext(), mode.captureButtonCenterNormalDrawable);
        imageView.setImageDrawable(drawable);
        if (mode.captureButtonCenterDrawableColorId != -1) {
            imageView.setColorFilter(ColorResolver.resolveColor(imageView.getContext(), mode.captureButtonCenterDrawableColorId));
        } else {
            imageView.clearColorFilter();
        }
    }
}
