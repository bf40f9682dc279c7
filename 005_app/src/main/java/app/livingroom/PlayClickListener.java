/*
 * Attached to the pause button in PlayerControlsPlugin; a click calls the plugin's
 * onPlayRequested, which posts a PauseRequestEvent.
 */
package app.livingroom;

import android.view.View;

public final class PlayClickListener implements View.OnClickListener {
   public final PlayerControlsPlugin plugin;

   public PlayClickListener(PlayerControlsPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final void onClick(View view) {
      this.plugin.onPlayRequested();
   }
}
