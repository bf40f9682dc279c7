package app.livingroom;

import android.animation.ValueAnimator;

import com.google.common.collect.ImmutableList;

/**
 * An animator whose updates its listeners hear as coming from it, whatever animator drives it.
 */
public class AnimatedHost extends ValueAnimator {
    public ImmutableList listeners = ImmutableList.of();
}
