/*
 * Clears the owning AnimatedTileDrawable's animating flag when the animation it listens to ends or
 * is cancelled; handling cancel too keeps an interrupted run from leaving the flag stuck true.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ResetFlagListener extends AnimatorListenerAdapter {
    public final AnimatedTileDrawable owner;

    public ResetFlagListener(AnimatedTileDrawable animatedTileDrawable) {
        this.owner = animatedTileDrawable;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.owner.animating = false;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.owner.animating = false;
    }
}
