/*
 * Click handler that calls PlayerControlsView.seekToPosition with 10000; RewindClickListener2
 * passes -10000 to the same method.
 */
package app.livingroom;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {
   public final PlayerControlsView plugin;

   public ForwardClickListener(PlayerControlsView plugin) {
      this.plugin = plugin;
   }

   @Override
   public final void onClick(View view) {
      PlayerControlsView.seekToPosition(this.plugin, 10000);
   }
}
