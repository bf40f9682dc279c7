/*
 * Waits for the first layout pass of the view it is registered on, then starts the given animator.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.view.View;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** Starts the fade-in once the action bar is first laid out, then stops listening. */
public final class StartAnimatorOnLayoutListener implements View.OnLayoutChangeListener {
    public final InstantArticlesCarouselDialogFragment fragment;
    public final ValueAnimator animator;

    public StartAnimatorOnLayoutListener(InstantArticlesCarouselDialogFragment fragment, ValueAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself before starting keeps later layout passes from restarting the animator,
        // so it starts once per registration.
        view.removeOnLayoutChangeListener(this);
        animator.start();
    }
}
