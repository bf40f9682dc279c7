/*
 * Applies each value of the owner's heightAnimator as the header height through setHeight, so
 * animateTo moves the header from its start height to its end height.
 */
package app.livingroom;

import android.animation.ValueAnimator;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsingFooterLayout owner;

    public HeightUpdateListener(CollapsingFooterLayout collapsingFooterLayout) {
        this.owner = collapsingFooterLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CollapsingFooterLayout.setHeight(this.owner, ((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
