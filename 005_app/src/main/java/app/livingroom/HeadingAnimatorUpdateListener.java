/*
 * On each animation frame, sets the indicator's displayed heading by a linear blend between two
 * headings, then redraws it.
 */
package app.livingroom;

import android.animation.ValueAnimator;

/**
 * Sweeps a 360 heading indicator from one heading to another as its animation runs.
 */
public final class HeadingAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TouchHandler2 indicator;
    public final float fromHeading;
    public final float toHeading;

    public HeadingAnimatorUpdateListener(TouchHandler2 indicator, float fromHeading, float toHeading) {
        this.indicator = indicator;
        this.fromHeading = fromHeading;
        this.toHeading = toHeading;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator's value is taken as the fraction of the sweep. For example, from 90 to 270
        // at 0.25 gives 90 + 180 × 0.25 = 135.
        float fraction = (Float) animation.getAnimatedValue();
        this.indicator.displayedHeading = this.fromHeading + (this.toHeading - this.fromHeading) * fraction;
        this.indicator.invalidate();
    }
}
