package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Loads an icon tinted with a colour, both from resources.
 */
public final class AsyncModel {
    private AsyncModel() {
    }

    /** The drawable of drawableRes tinted with the colour of colorRes; null when there is none. */
    public static Drawable resolve(Resources resources, int drawableRes, int colorRes) {
        Drawable drawable = resources.getDrawable(drawableRes, null);
        if (drawable == null) {
            return null;
        }
        drawable = drawable.mutate();
        drawable.setTint(resources.getColor(colorRes, null));
        return drawable;
    }
}
