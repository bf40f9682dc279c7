/*
 * An Animation subclass that adds no behaviour of its own.
 */
package app.livingroom;

import android.view.animation.Animation;

public final class LoadingAnimation extends Animation {
}
