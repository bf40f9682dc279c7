/*
 * Slides the like-ads footer with its controller's animator. It adds to the footer's Y only the
 * difference between this frame's animated value and the last one.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

public final class LikeAdsSlideListener implements ValueAnimator.AnimatorUpdateListener {
    private float lastValue;
    public final OfferLikeAdsBarController controller;

    public LikeAdsSlideListener(OfferLikeAdsBarController controller) {
        this.controller = controller;
        lastValue = 0.0F;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float lastValue = this.lastValue;
        LinearLayout footer = controller.footer;
        // Because lastValue is kept between runs, a reverse gives negative deltas; values 0, 40,
        // 100 move the footer by 40 and then by 60.
        float delta = ((Float) animator.getAnimatedValue()).floatValue() - lastValue;
        footer.setY(footer.getY() + delta);
        footer.invalidate();
        this.lastValue = ((Float) animator.getAnimatedValue()).floatValue();
    }
}
