/*
 * Each call to create builds a new animator, so callers never share listeners or progress.
 * getInstance hands out a single factory, made the first time it is asked for.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

/** Makes the animator a transform animation runs on: from 0 to 1, slowing towards the end. */
public final class AnimatorFactory {
    public static ValueAnimator create() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    /**
     * Being volatile, with a second null check inside the class lock, means only one factory is
     * made even when threads race on the first call.
     */
    private static volatile AnimatorFactory sInstance;

    public static AnimatorFactory getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AnimatorFactory.class) {
                if (sInstance == null) {
                    sInstance = new AnimatorFactory();
                }
            }
        }
        return sInstance;
    }
}
