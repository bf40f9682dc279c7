/*
 * Moves a horizontal scroll view to each value of an integer animator.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.widget.HorizontalScrollView;

public final class BounceScrollUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final HorizontalScrollView scrollView;

    public BounceScrollUpdater(HorizontalScrollView horizontalScrollView) {
        this.scrollView = horizontalScrollView;
    }

    /**
     * The animated value must be an Integer, as ofInt gives; y stays 0, so only the horizontal
     * offset changes.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.scrollView.smoothScrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
    }
}
