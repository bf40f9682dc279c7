package app.livingroom;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Plain backgrounds for components: a rectangle filled with one colour, its corners rounded.
 */
public final class BackgroundFactory {
    private BackgroundFactory() {
    }

    public static Drawable create(int color, float cornerRadiusPx) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(cornerRadiusPx);
        return background;
    }
}
