/*
 * Starts a two-leg scroll nudge on a horizontal scroll view: out by a dimension's width, then back
 * with a bounce.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;

public final class ReactionsNuxStarter implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.feedback.LiveFeedbackReactionsNuxHelper$1";
    public final LiveFeedbackReactionsNuxHelper helper;
    public final HorizontalScrollView scrollView;

    public ReactionsNuxStarter(LiveFeedbackReactionsNuxHelper feedbackAnimator, HorizontalScrollView horizontalScrollView) {
        this.helper = feedbackAnimator;
        this.scrollView = horizontalScrollView;
    }

    @Override
    public final void run() {
        LiveFeedbackReactionsNuxHelper feedbackAnimator = this.helper;
        HorizontalScrollView horizontalScrollView = this.scrollView;
        // Scroll out, then bounce back once the animation ends.
        ValueAnimator animator = ValueAnimator.ofInt(0, horizontalScrollView.getResources().getDimensionPixelSize(2132082744));
        // Takes half a second with ease-in-out. ScrollAnimationUpdater moves the view each frame,
        // and the end listener starts the bounce back from the same distance only after this leg
        // ends.
        animator.setDuration(500L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ScrollAnimationUpdater(horizontalScrollView));
        animator.addListener(new BounceScrollEndListener(feedbackAnimator, horizontalScrollView));
        animator.start();
    }
}
