/*
 * Wraps an AnimatableDrawable so it can be used as an Animatable: start and stop are passed to the
 * wrapped drawable, and a local flag records which of the two was called last.
 */
package app.livingroom;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class AnimatableStickerDrawable extends DrawableWrapper2 implements Animatable {
    private boolean running;
    public final AnimatableDrawable animatedDrawable;

    public AnimatableStickerDrawable(AnimatableDrawable animatedDrawable) {
        super(animatedDrawable);
        this.animatedDrawable = animatedDrawable;
    }

    public final Drawable getWrappedDrawable() {
        return this.animatedDrawable;
    }

    @Override
    public final boolean isRunning() {
        // Reports the flag, not the wrapped drawable's state, so an animation that ends on its own
        // still reads as running until stop is called.
        return this.running;
    }

    @Override
    public final void start() {
        this.animatedDrawable.start();
        this.running = true;
    }

    @Override
    public final void stop() {
        this.animatedDrawable.stop();
        this.running = false;
    }
}
