/*
 * Animator listener that sets the view to layer type 2 while an animation runs and back to 0 when
 * it ends.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LayerTypeAnimatorListener extends AnimatorListenerAdapter {
  public final View view;

  public LayerTypeAnimatorListener(final View view) {
    this.view = view;
  }

  @Override
  public final void onAnimationEnd(final Animator animation) {
    // Checking first skips a redundant setLayerType call when the type already matches; the start
    // handler does the same.
    if (view.getLayerType() != 0) {
      view.setLayerType(0, null);
    }
  }

  @Override
  public final void onAnimationStart(final Animator animation) {
    if (view.getLayerType() != 2) {
      view.setLayerType(2, null);
    }
  }
}
