package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animation listener for the skip container fade-out. On end hides both the
 * skip container and the overlay view.
 */
public final class FadeOutEndListener extends AnimatorListenerAdapter {
  public final PreRollStateSubscriber owner;

  public FadeOutEndListener(PreRollStateSubscriber owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // Both views are hidden only when both are bound. Otherwise neither is hidden.
    OptInPreRollPlugin plugin = owner.owner;
    View skipCont = plugin.skipContainer;
    if (skipCont != null && plugin.overlayView != null) {
      skipCont.setVisibility(View.GONE);
      owner.owner.overlayView.setVisibility(View.GONE);
    }
  }
}
