/*
 * Sets the view's alpha from each animation frame's value, so a float animator from 0f to 1f fades
 * the view in. A value that is not a Float throws ClassCastException at the cast.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final View view;

        public ViewFadeUpdateListener (final View view) {
            this.view = view;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            final float value = (Float) animation.getAnimatedValue();
            this.view.setAlpha(value);
        }
    }
