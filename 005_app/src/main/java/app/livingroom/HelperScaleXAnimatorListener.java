package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Keeps a capture button part at the alpha it had when its scale-x animation was built, also
 * when the animation is cut short, then stops listening to the animation.
 */
public final class HelperScaleXAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final float alpha;
    public final Animator animator;

    public HelperScaleXAnimatorListener(View view, float alpha, Animator animator) {
        this.view = view;
        this.alpha = alpha;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.setAlpha(this.alpha);
        this.animator.removeListener(this);
    }
}
