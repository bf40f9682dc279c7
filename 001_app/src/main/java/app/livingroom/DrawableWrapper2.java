package app.livingroom;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Draws another drawable and plays its animation; getCurrent hands out the drawable inside, so a
 * listener can reach the animation it wraps.
 */
public abstract class DrawableWrapper2 extends DrawableWrapper implements Animatable {
    public DrawableWrapper2(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Drawable getCurrent() {
        Drawable drawable = getDrawable();
        return drawable != null ? drawable : this;
    }
}
