/*
 * Click handler that calls PlayerControlsView.seekToPosition with -10000, the negative of
 * ForwardClickListener's value.
 */
package app.livingroom;

import android.view.View;

public final class RewindClickListener2 implements View.OnClickListener {
   public final PlayerControlsView plugin;

   public RewindClickListener2(PlayerControlsView plugin) {
      this.plugin = plugin;
   }

   @Override
   public final void onClick(View view) {
      PlayerControlsView.seekToPosition(this.plugin, -10000);
   }
}
