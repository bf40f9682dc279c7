/*
 * Attached to the play button in PlayerControlsPlugin; a click calls the plugin's
 * onPauseRequested, which posts a PendingPlayAction.
 */
package app.livingroom;

import android.view.View;

public final class PauseClickListener implements View.OnClickListener {
   public final PlayerControlsPlugin plugin;

   public PauseClickListener(PlayerControlsPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final void onClick(View view) {
      this.plugin.onPauseRequested();
   }
}
