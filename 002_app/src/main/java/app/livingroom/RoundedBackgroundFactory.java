package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The layout of the rounded call-to-action buttons in the live comment list, and the drawables
 * it draws them with: a stroked border on the container and a fill behind the button.
 */
public final class RoundedBackgroundFactory {
    /** The button inside the container, whose background is the fill. */
    private static final int BUTTON_ID = 2131300596;
    public final int layoutResource;

    public RoundedBackgroundFactory() {
        this.layoutResource = R.layout.rounded_cta_button;
    }

    public final int getLayoutResource() {
        return this.layoutResource;
    }

    /** The container's border; null when its background is not a rounded stroke drawable. */
    public static RoundedStrokeDrawable2 getBorderDrawable(View container) {
        Drawable background = container.getBackground();
        return background instanceof RoundedStrokeDrawable2 ? (RoundedStrokeDrawable2) background : null;
    }

    /** The button's fill; null when there is no button or its background is not one. */
    public static RoundedStrokeDrawable2 getFillDrawable(View container) {
        View button = container.findViewById(BUTTON_ID);
        Drawable background = button == null ? null : button.getBackground();
        return background instanceof RoundedStrokeDrawable2 ? (RoundedStrokeDrawable2) background : null;
    }
}
