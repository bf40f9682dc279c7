/*
 * Holds the show mark view, its resting Y, a point 50 px below it, the current AnimatorSet and a
 * one-shot animate flag. It also builds the auto-hide animation that ShowMarkVisibilityTask plays.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ShowMarkAnimator {
    public float restOffset;
    public float restY;
    public AnimatorSet animatorSet;
    public boolean shouldAnimate;
    public View view;
    public final Animator.AnimatorListener mAnimatorListener = new ShowMarkAnimatorListener(this);

    /**
     * After a 3 s delay, fades the view out and moves it from restY to restOffset over 250 ms.
     * captureViewPositions must have filled both values first.
     */
    public static Animator createAutoHideAnimator(ShowMarkAnimator animator) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(animator.view, "alpha", new float[]{1.0f, 0.5f, 0.0f});
        ObjectAnimator moveUp = ObjectAnimator.ofFloat(animator.view, "y", new float[]{animator.restY, animator.restOffset});

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(250L).setStartDelay(3000L);
        animatorSet.playTogether(new Animator[]{fadeOut, moveUp});
        return animatorSet;
    }

    /**
     * Both values come from the current Y. For example, a view at y=200 gives restY 200 and
     * restOffset 250.
     */
    public static void captureViewPositions(ShowMarkAnimator animator) {
        if (animator.view != null) {
            animator.restOffset = animator.view.getY() + 50.0f;
            animator.restY = animator.view.getY();
        }
    }
}
