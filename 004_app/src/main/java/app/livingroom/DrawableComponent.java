package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * Wraps a single drawable produced by DrawableComponentFactory.
 */
public final class DrawableComponent extends PropsBase2 {
    public Drawable drawable;
    
    public DrawableComponent(Drawable drawable) {
        this.drawable = drawable;
    }
}
