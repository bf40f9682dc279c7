package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

/**
 * Takes a jump-to-top button off the screen once its last fade has ended; the animator's listener
 * is cleared too, as the view keeps it otherwise.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final HeaderAnimator animator;

    public AnimationEndListener(HeaderAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        JumpToTopButton button = this.animator.view;
        button.animate().setListener(null);
        if (button.getParent() instanceof ViewGroup) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
    }
}
