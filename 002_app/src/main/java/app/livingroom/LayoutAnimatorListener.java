/*
 * Feeds each animated Integer value to an IntSetter, then requests a new layout of the view.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.view.View;

public final class LayoutAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final IntSetter callback;

    public LayoutAnimatorListener(View view, IntSetter intSetter) {
        this.view = view;
        this.callback = intSetter;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // A frame is skipped while the view has no layout params, since the setters write into
        // them. The animator's values must be Integers, or the cast fails.
        if (this.view.getLayoutParams() != null) {
            this.callback.set(((Integer) valueAnimator.getAnimatedValue()).intValue());
            this.view.requestLayout();
        }
    }
}
