package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.GradientDrawable;

/**
 * Leaves a capture button drawable in its final colour when its colour animation ends or is
 * cancelled, then stops listening to the animation.
 */
public final class HelperColorAnimatorListener extends AnimatorListenerAdapter {
    public final CaptureButtonAnimator owner;
    public final GradientDrawable drawable;
    public final int finalColorRes;
    public final Animator animator;

    public HelperColorAnimatorListener(CaptureButtonAnimator owner, GradientDrawable drawable, int finalColorRes, Animator animator) {
        this.owner = owner;
        this.drawable = drawable;
        this.finalColorRes = finalColorRes;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.drawable.setColor(ColorResolver.getColor(this.owner.context, this.finalColorRes));
        this.animator.removeListener(this);
    }
}
