/*
 * Static helper that wraps a color int in a new ColorDrawable on each call; it cannot be
 * instantiated.
 */
package app.livingroom;

import android.graphics.drawable.ColorDrawable;

/** Drawables of one color. */
public final class ColorDrawables {
    private ColorDrawables() {
    }

    public static ColorDrawable of(int color) {
        return new ColorDrawable(color);
    }
}
