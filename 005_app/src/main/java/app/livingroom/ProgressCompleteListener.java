package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Hides the bar once it has filled up, so the next load starts from an empty, hidden bar.
 */
public final class ProgressCompleteListener extends AnimatorListenerAdapter {
    public final LoadingProgressBar progressBar;

    public ProgressCompleteListener(LoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.progressBar.reset();
    }
}
