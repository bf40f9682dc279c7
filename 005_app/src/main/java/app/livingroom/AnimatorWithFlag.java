/*
 * ValueAnimator subclass adding one public mutable started flag, false until set.
 */
package app.livingroom;

import android.animation.ValueAnimator;

public final class AnimatorWithFlag extends ValueAnimator {
	public boolean started;
}
