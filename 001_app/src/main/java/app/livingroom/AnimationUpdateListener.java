/*
 * Sends each frame's value from a float ValueAnimator to AnimationCallback.onAnimationProgress.
 */
package app.livingroom;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final AnimationCallback callback;

  public AnimationUpdateListener(AnimationCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // Only float animators work here, because any other value type makes this cast throw.
    float progress = (Float) animation.getAnimatedValue();
    callback.onAnimationProgress(progress);
  }
}
