/*
 * Animator listener that reacts only to an animation's end, running the owner's end action and
 * then detaching every listener, itself included, from the holder's animator.
 */
package app.livingroom;

import android.animation.Animator;

public final class TransitionEndListener implements Animator.AnimatorListener {

  public final AnimatableDrawable animatorHolder;

  public final AnimatorOwner owner;

  public TransitionEndListener(AnimatorOwner owner, AnimatableDrawable animatorHolder) {
    this.owner = owner;
    this.animatorHolder = animatorHolder;
  }

  /**
   * No work here; the platform animators also deliver onAnimationEnd after a cancel.
   */
  @Override
  public final void onAnimationCancel(Animator animation) {
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    this.owner.endAction.run();
    // Removing the listeners after the action keeps it from running again if the same animator is
    // restarted.
    this.animatorHolder.animator.removeAllListeners();
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
  }

  @Override
  public final void onAnimationStart(Animator animation) {
  }
}
