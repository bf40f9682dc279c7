package app.livingroom;

import android.graphics.drawable.Drawable;

import X.H1b;
import com.facebook.litho.drawable.ComparableDrawable;

public final class DrawableWrapper3 extends H1b
{
    @Override
    public final boolean isEquivalentTo(final ComparableDrawable drawable) {
        // Matches wrappers whose drawables are equal. A00 on this side must not be null.
        return this == drawable || (drawable instanceof DrawableWrapper3 && super.A00.equals(((DrawableWrapper3)drawable).A00));
    }
    
    public DrawableWrapper3(final Drawable drawable) {
        super(drawable);
    }
}
