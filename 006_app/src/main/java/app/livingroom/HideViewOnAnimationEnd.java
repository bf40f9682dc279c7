/*
 * Animator listener that sets one view to GONE when an animation ends; the loading component uses
 * it for its exit animation.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideViewOnAnimationEnd extends AnimatorListenerAdapter {
    public final View target;

    public HideViewOnAnimationEnd(View target) {
        this.target = target;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        View view = target;
        // A null target is allowed, and then nothing is hidden.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
