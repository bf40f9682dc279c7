package app.livingroom;

import android.graphics.drawable.Animatable;

/**
 * An image that plays an animation of its own: started and stopped like any animatable, and
 * looped by AnimationLooper.
 */
public interface AnimatedImage extends Animatable {
}
