package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/** Drops the animator's listeners once it ends, so nothing holds on to its views. */
public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
    public final ValueAnimator animator;

    public AnimatorCleanupListener(ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
    }
}
