/*
 * No-op end listener. The fade-in sets it to replace the fade-out listener left on the view's
 * shared animator.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EmptyAnimationListener extends AnimatorListenerAdapter {
  public EmptyAnimationListener() {
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
  }
}
