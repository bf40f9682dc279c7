/*
 * Moves the offer ads bar on each frame of the controller's slide animation. It adds to the bar's
 * Y the change since the previous frame instead of setting an absolute position.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

public final class FooterSlideListener implements ValueAnimator.AnimatorUpdateListener {
    private float lastValue;
    public final OfferAdsBarController barController;

    public FooterSlideListener(OfferAdsBarController controller) {
        barController = controller;
        lastValue = 0.0F;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float lastValue = this.lastValue;
        LinearLayout barLayout = barController.barLayout;
        // lastValue is kept across start and reverse, so a run from 0 to 120 and then its reverse
        // adds +120 and then -120, returning the bar to where it began.
        float delta = ((Float) animator.getAnimatedValue()).floatValue() - lastValue;
        barLayout.setY(barLayout.getY() + delta);
        barLayout.invalidate();
        this.lastValue = ((Float) animator.getAnimatedValue()).floatValue();
    }
}
