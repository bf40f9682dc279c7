/*
 * Removes the animator's listener once an animation ends. A ViewPropertyAnimator keeps its
 * listener for later animations on the same view, so clearing it stops this listener from firing
 * again.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

public final class ClearListenerOnEnd extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator animator;

    public ClearListenerOnEnd(ViewPropertyAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator anim) {
        super.onAnimationEnd(anim);
        this.animator.setListener(null);
    }
}
