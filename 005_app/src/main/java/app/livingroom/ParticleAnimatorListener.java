/*
 * Ties a bubble's visibility to its animation. Starting marks the drawable ready and fully opaque,
 * and cancelling clears ready and makes it fully transparent. An animation that ends normally
 * changes neither.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Shows a reaction bubble while its animation set plays.
 */
public final class ParticleAnimatorListener extends AnimatorListenerAdapter {
    private final ReactionParticleDrawable drawable;

    public ParticleAnimatorListener(ReactionParticleDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.drawable.ready = true;
        this.drawable.setAlpha(255);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.drawable.ready = false;
        this.drawable.setAlpha(0);
    }
}
