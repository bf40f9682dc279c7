package app.livingroom;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Click listener for the continue button. Cancels the progress animator and
 * hides the overlay.
 */
public final class ContinueClickListener implements View.OnClickListener {

  public final OptInPreRollPlugin plugin;

  public ContinueClickListener(OptInPreRollPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onClick(View view) {
    ObjectAnimator animator = plugin.progressAnimator;
    // Without an animator the click does nothing and the overlay stays up.
    if (animator != null) {
      animator.cancel();
      // Passes true to mark the continue path.
      OptInPreRollPlugin.hideOverlay(plugin, true);
    }
  }
}
