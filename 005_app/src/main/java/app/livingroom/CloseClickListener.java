/*
 * Click handler that hides the held plugin's overlay through hideOverlay; the plugin attaches one
 * to its close button and another to a second view.
 */
package app.livingroom;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

  public final InteractiveOverlaySharePlugin plugin;

  public CloseClickListener(InteractiveOverlaySharePlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public final void onClick(View view) {
    InteractiveOverlaySharePlugin.hideOverlay(this.plugin);
  }
}
