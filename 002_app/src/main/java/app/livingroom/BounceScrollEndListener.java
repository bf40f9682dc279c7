/*
 * Second leg of a scroll nudge: when the outward scroll animation ends, a new animator scrolls the
 * view back to zero with a bounce.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.BounceInterpolator;
import android.widget.HorizontalScrollView;

public final class BounceScrollEndListener extends AnimatorListenerBase {
    public final LiveFeedbackReactionsNuxHelper helper;
    public final HorizontalScrollView scrollView;

    public BounceScrollEndListener(LiveFeedbackReactionsNuxHelper feedbackAnimator, HorizontalScrollView horizontalScrollView) {
        this.helper = feedbackAnimator;
        this.scrollView = horizontalScrollView;
    }

    /**
     * Starts from the same dimension the outward animation ends on, so the return begins where the
     * view already sits, and bounces back to x = 0 over 500 ms, driven frame by frame by
     * BounceScrollUpdater.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        HorizontalScrollView horizontalScrollView = this.scrollView;
        ValueAnimator bounceAnimator = ValueAnimator.ofInt(horizontalScrollView.getResources().getDimensionPixelSize(2132082744), 0);
        bounceAnimator.setDuration(500);
        bounceAnimator.setInterpolator(new BounceInterpolator());
        BounceScrollUpdater bounceScrollUpdater = new BounceScrollUpdater(horizontalScrollView);
        bounceAnimator.addUpdateListener(bounceScrollUpdater);
        bounceAnimator.start();
    }
}
