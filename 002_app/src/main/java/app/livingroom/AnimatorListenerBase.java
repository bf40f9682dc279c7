package app.livingroom;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener that handles only the callbacks it overrides.
 */
public abstract class AnimatorListenerBase extends AnimatorListenerAdapter {
}
