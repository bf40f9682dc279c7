/*
 * Releases the hint's view holder when the fade-out ends, closing the cycle that
 * HintViewAnimator.fadeIn started.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HintFadeOutListener
extends AnimatorListenerAdapter {
    public final HintViewAnimator owner;

    public HintFadeOutListener(HintViewAnimator hintViewAnimator) {
        this.owner = hintViewAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.viewHolder.release();
    }
}
