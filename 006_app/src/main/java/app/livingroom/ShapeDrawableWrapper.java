/*
 * Wraps a drawable for Litho's comparable-drawable checks, using an equivalence test that looks
 * only at the other drawable.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

import X.ComparableDrawableWrapper;
import com.facebook.litho.drawable.ComparableDrawable;

public final class ShapeDrawableWrapper extends ComparableDrawableWrapper {
    public ShapeDrawableWrapper(Drawable drawable) {
        super(drawable);
    }

    /** Any other wrapped shape drawable counts as the same background. */
    @Override
    public final boolean isEquivalentTo(ComparableDrawable drawableHolder) {
        // This wrapper's own drawable is never consulted, so shapes that differ in form, color or
        // size still compare equal.
        return (drawableHolder instanceof ComparableDrawableWrapper) && (((ComparableDrawableWrapper) drawableHolder).wrappedDrawable instanceof ShapeDrawable);
    }
}
