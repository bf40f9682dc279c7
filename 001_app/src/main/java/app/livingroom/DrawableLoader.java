package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Loads drawables from the app's resources.
 */
public class DrawableLoader {
    /** The drawable resId names, styled by context's theme. */
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    /** The drawable resId names in resources, styled by theme when one is given. */
    public static Drawable getDrawable(Resources resources, int resId, Resources.Theme theme) {
        return resources.getDrawable(resId, theme);
    }
}
