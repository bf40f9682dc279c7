/*
 * Moves the SplitViewController's footer on each animation frame by the difference between the
 * current animated value and the previous one, so a forward run and its reverse cancel out.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

public final class SplitViewSlideListener implements ValueAnimator.AnimatorUpdateListener {
    private float lastValue;
    public final SplitViewController splitView;

    public SplitViewSlideListener(SplitViewController splitView) {
        this.splitView = splitView;
        lastValue = 0.0F;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        SplitViewController splitView = this.splitView;
        float lastValue = this.lastValue;
        // With values 0, 50 and then 80 the footer moves by 50 and then by 30; lastValue starts at
        // 0, so the first delta is measured from 0.
        float delta = ((Float) animator.getAnimatedValue()).floatValue() - lastValue;
        LinearLayout footer = splitView.footer;
        footer.setY(footer.getY() + delta);
        splitView.footer.invalidate();
        this.lastValue = ((Float) animator.getAnimatedValue()).floatValue();
    }
}
