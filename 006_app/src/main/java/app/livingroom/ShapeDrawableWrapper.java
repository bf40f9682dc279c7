package app.livingroom;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

public final class ShapeDrawableWrapper extends DrawableWrapper {
    public ShapeDrawableWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final boolean isShapeDrawable(DrawableHolder drawableHolder) {
        return (drawableHolder instanceof DrawableWrapper) && (((DrawableWrapper) drawableHolder).drawable instanceof ShapeDrawable);
    }
}
