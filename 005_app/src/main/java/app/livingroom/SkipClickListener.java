package app.livingroom;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Click listener for the skip button. Cancels the progress animator and hides
 * the overlay.
 */
public final class SkipClickListener implements View.OnClickListener {

  public final OptInPreRollPlugin plugin;

  public SkipClickListener(OptInPreRollPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onClick(View view) {
    ObjectAnimator animator = plugin.progressAnimator;
    // Without an animator the click does nothing and the overlay stays up.
    if (animator != null) {
      animator.cancel();
      // Passes false to mark the skip path.
      OptInPreRollPlugin.hideOverlay(this.plugin, false);
    }
  }
}
