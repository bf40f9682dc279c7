package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.GradientDrawable;

/**
 * Redraws a capture button drawable with the value its animation ended on, then stops listening
 * to the animation.
 */
public final class HelperDrawableAnimatorListener extends AnimatorListenerAdapter {
    public final CaptureButtonAnimator owner;
    public final GradientDrawable drawable;
    public final Animator animator;

    public HelperDrawableAnimatorListener(CaptureButtonAnimator owner, GradientDrawable drawable, Animator animator) {
        this.owner = owner;
        this.drawable = drawable;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.drawable.invalidateSelf();
        this.animator.removeListener(this);
    }
}
