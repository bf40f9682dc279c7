package app.livingroom;

import android.view.animation.Interpolator;

/**
 * Eases in and out: slow at both ends, fastest midway (a cubic smoothstep).
 */
public final class AnimationInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        return input * input * (3.0f - 2.0f * input);
    }
}
