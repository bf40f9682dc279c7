/*
 * Animator listener that passes only the end event on to an AnimationCallback, as onAnimationDone.
 */
package app.livingroom;

import android.animation.Animator;

public final class AnimationEndListener2 implements Animator.AnimatorListener {
  public final AnimationCallback listener;

  public AnimationEndListener2(AnimationCallback listener) {
    this.listener = listener;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    listener.onAnimationDone();
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
  }

  @Override
  public final void onAnimationStart(Animator animator) {
  }
}
