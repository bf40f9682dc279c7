/*
 * Scrolls a horizontal view to each animated integer value.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.widget.HorizontalScrollView;

public final class ScrollAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final HorizontalScrollView scrollView;

    public ScrollAnimationUpdater(HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * Auto-unboxes the Integer value, so the animator must produce Integers; y is fixed at 0.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        this.scrollView.smoothScrollTo((Integer) animator.getAnimatedValue(), 0);
    }
}
