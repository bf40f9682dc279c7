/*
 * Applies each frame of an integer ValueAnimator to a view's elevation, in pixels.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.view.View;

public final class ElevationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an ofInt animator, as animateElevation builds; a float animator would
        // throw ClassCastException.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.view.setElevation((float) intValue);
    }

    public ElevationUpdateListener(View view) {
        this.view = view;
    }
}
