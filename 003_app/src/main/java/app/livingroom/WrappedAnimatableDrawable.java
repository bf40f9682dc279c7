package app.livingroom;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Shows an animation drawable and passes start and stop on to it, so holders that only know
 * Animatable can run it.
 */
public final class WrappedAnimatableDrawable extends DrawableWrapper implements Animatable {
    public final AnimatableDrawable animation;

    public WrappedAnimatableDrawable(AnimatableDrawable animatableDrawable) {
        super(animatableDrawable);
        this.animation = animatableDrawable;
    }

    @Override
    public void start() {
        this.animation.start();
    }

    @Override
    public void stop() {
        this.animation.stop();
    }

    @Override
    public boolean isRunning() {
        return this.animation.isRunning();
    }
}
