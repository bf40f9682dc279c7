package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * A drawable held in the reaction icon cache.
 */
public final class ValidatedDrawable {
    private final Drawable drawable;

    public ValidatedDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    /** Whether there is an icon to draw. */
    public boolean isValid() {
        return this.drawable != null;
    }
}
