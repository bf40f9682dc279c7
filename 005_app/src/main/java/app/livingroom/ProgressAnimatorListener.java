package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener for the progress bar animation. On cancel removes all
 * listeners and flags animation as cancelled.
 *
 * <p>On end the overlay is hidden with a fade-out transition.
 */
public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
  public final OptInPreRollPlugin plugin;

  public ProgressAnimatorListener(OptInPreRollPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    // Dropping the listeners keeps onAnimationEnd below from also hiding the overlay after a
    // cancel. The click listeners do the hiding themselves.
    animator.removeAllListeners();
    plugin.animationCancelled = true;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // Running to the end counts as continue.
    OptInPreRollPlugin.hideOverlay(plugin, true);
  }
}
