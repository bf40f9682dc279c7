package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Reads colours and drawables for a theme on every API level; before API 23 and 21 the theme is
 * not taken into account.
 */
public final class DrawableResolver2 {
    private DrawableResolver2() {
    }

    public static int resolveColor(Resources resources, int id, Resources.Theme theme) {
        if (Build.VERSION.SDK_INT >= 23) {
            return resources.getColor(id, theme);
        }
        return resources.getColor(id);
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        if (Build.VERSION.SDK_INT >= 21) {
            return resources.getDrawable(id, theme);
        }
        return resources.getDrawable(id);
    }
}
