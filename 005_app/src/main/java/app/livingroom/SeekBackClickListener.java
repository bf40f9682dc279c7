/*
 * Click handler for seekBackButton that calls SocialPlayerControlsPlugin.seekBy with -10000 as
 * offsetMs; seekBy does nothing without a playback controller.
 */
package app.livingroom;

import android.view.View;

public final class SeekBackClickListener implements View.OnClickListener {
   public final SocialPlayerControlsPlugin plugin;

   public SeekBackClickListener(SocialPlayerControlsPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final void onClick(View view) {
      SocialPlayerControlsPlugin.seekBy(this.plugin, -10000);
   }
}
