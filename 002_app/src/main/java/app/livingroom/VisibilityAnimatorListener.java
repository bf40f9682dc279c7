/*
 * Finishes one AnimatedVisibilityLayout animation by applying the child's final visibility,
 * removing itself from the animator and notifying the layout's listener with the target direction.
 */
package app.livingroom;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerBase {
    public final AnimatedVisibilityLayout layout;
    public final View view;
    /**
     * View.VISIBLE or View.GONE, applied in place of the INVISIBLE used during the animation.
     */
    public final int visibilityOnEnd;
    public final boolean visibleTarget;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.view.setVisibility(this.visibilityOnEnd);
        // Removing itself keeps a later start of the shared animator from firing this listener
        // again. animateChildVisibility also removes all listeners before it restarts.
        this.layout.visibilityAnimator.removeListener(this);
        AnimatedVisibilityListener animatedVisibilityListener = this.layout.listener;
        if (animatedVisibilityListener != null) {
            // The listener is read at end time, so setListener changes made mid-animation take
            // effect.
            animatedVisibilityListener.onChildVisibilityAnimated(this.layout, this.visibleTarget);
        }
    }

    public VisibilityAnimatorListener(AnimatedVisibilityLayout animatedVisibilityLayout, View view, int visibilityOnEnd, boolean visibleTarget) {
        this.layout = animatedVisibilityLayout;
        this.view = view;
        this.visibilityOnEnd = visibilityOnEnd;
        this.visibleTarget = visibleTarget;
    }
}
