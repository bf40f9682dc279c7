package app.livingroom;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

import X.H1b;
import com.facebook.litho.drawable.ComparableDrawable;

public final class ShapeDrawableWrapper extends H1b {
    public ShapeDrawableWrapper(Drawable drawable) {
        super(drawable);
    }

    /** Any other wrapped shape drawable counts as the same background. */
    @Override
    public final boolean isEquivalentTo(ComparableDrawable drawableHolder) {
        return (drawableHolder instanceof H1b) && (((H1b) drawableHolder).A00 instanceof ShapeDrawable);
    }
}
