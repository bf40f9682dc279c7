/*
 * Animator listener whose start and end callbacks do nothing; it is attached to the controls scale
 * animation.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ScaleAnimationEndListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }
}
