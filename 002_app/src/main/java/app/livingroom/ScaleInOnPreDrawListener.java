/*
 * Runs once, just before the target view is drawn, and either hides a view shorter than 64 px or
 * reveals it with a scale-in.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

public final class ScaleInOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final AnimatedTarget target;

    @Override
    public final boolean onPreDraw() {
        if (this.target.view.getHeight() < 64) {
            this.target.view.setVisibility(View.INVISIBLE);
        } else {
            this.target.view.setVisibility(View.VISIBLE);
            // Scales from zero to full size around the view's centre (pivot type 1 is relative to
            // self, at 0.5) over 500 ms with a slight overshoot.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
            scaleAnimation.setDuration(500);
            scaleAnimation.setInterpolator(new OvershootInterpolator(1.0f));
            this.target.view.startAnimation(scaleAnimation);
        }
        // Removing itself makes this a one-shot listener. Returning true lets the current draw go
        // ahead.
        this.target.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }

    public ScaleInOnPreDrawListener(AnimatedTarget animatedTarget) {
        this.target = animatedTarget;
    }
}
