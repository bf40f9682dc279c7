package app.livingroom;

import android.graphics.drawable.Drawable;

import X.ComparableDrawableWrapper;
import com.facebook.litho.drawable.ComparableDrawable;

public final class DrawableWrapper3 extends ComparableDrawableWrapper
{
    @Override
    public final boolean isEquivalentTo(final ComparableDrawable drawable) {
        // Matches wrappers whose drawables are equal. wrappedDrawable on this side must not be null.
        return this == drawable || (drawable instanceof DrawableWrapper3 && super.wrappedDrawable.equals(((DrawableWrapper3)drawable).wrappedDrawable));
    }
    
    public DrawableWrapper3(final Drawable drawable) {
        super(drawable);
    }
}
