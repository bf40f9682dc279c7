package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowMarkAnimatorListener extends AnimatorListenerAdapter {
    public final ShowMarkAnimator animator;

    public ShowMarkAnimatorListener(ShowMarkAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // When the animation ends, the mark is hidden and put back at restY
        // for the next run.
        if (this.animator.view != null) {
            this.animator.view.setVisibility(View.INVISIBLE);
        }
        // This listener is detached from the finished set so it cannot fire for it again.
        animation.removeAllListeners();
        if (this.animator.view != null) {
            this.animator.view.setY(this.animator.restY);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (this.animator.view != null) {
            // A hidden mark is made visible as the fade-in begins.
            this.animator.view.setVisibility(View.VISIBLE);
        }
    }
}
