/*
 * Post-click listener: hides the overlay if one is showing, then calls the composer's post handler
 * with true.
 */
package app.livingroom;

import android.view.View;

public final class ComposerPostClickListener implements View.OnClickListener {
  public final ComposerFragment composer;

  @Override
  public final void onClick(View view) {
    ComposerOverlay overlay = this.composer.overlay;
    // A null overlay is skipped, and posting goes ahead either way.
    if (overlay != null)
      overlay.hide(); 
    ComposerFragment.handlePostClick(this.composer, true);
  }

  public ComposerPostClickListener(ComposerFragment composer) {
    this.composer = composer;
  }
}
