/*
 * Requests a layout of AnimatedVisibilityLayout on every animation frame, so its onMeasure
 * recomputes the width from the animator's current value.
 */
package app.livingroom;

import android.animation.ValueAnimator;

public final class LayoutOnAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedVisibilityLayout layout;

    public LayoutOnAnimationUpdateListener(AnimatedVisibilityLayout animatedVisibilityLayout) {
        this.layout = animatedVisibilityLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.layout.requestLayout();
    }
}
