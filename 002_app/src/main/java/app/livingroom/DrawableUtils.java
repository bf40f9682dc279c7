package app.livingroom;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/** Tinting and mirroring of drawables, the same on every Android version the app runs on. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** The drawable to tint; tinting it changes this drawable only, not others from the same resource. */
    public static Drawable wrap(Drawable drawable) {
        return drawable.mutate();
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    /** Whether the drawable is drawn mirrored in right-to-left layouts. */
    public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
        drawable.setAutoMirrored(mirrored);
    }
}
