/*
 * Turns each frame of an integer corner-radius animation into a new AnimatedRoundRectOutline on
 * the view. The outline is sized by the width and height given at construction.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.view.View;

public final class OutlineAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int height;
    public final int width;
    public final View view;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // Setting a new provider makes the view rebuild its outline with this frame's radius.
        this.view.setOutlineProvider(new AnimatedRoundRectOutline(this, intValue));
    }

    public OutlineAnimationListener(View view, int i, int i2) {
        this.view = view;
        this.width = i;
        this.height = i2;
    }
}
