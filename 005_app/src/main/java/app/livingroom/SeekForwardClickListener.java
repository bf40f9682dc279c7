/*
 * Click handler for seekForwardButton that calls seekBy with 10000 as offsetMs. A dimmed button
 * still triggers it, because dimming leaves clicks enabled.
 */
package app.livingroom;

import android.view.View;

public final class SeekForwardClickListener implements View.OnClickListener {
   public final SocialPlayerControlsPlugin plugin;

   public SeekForwardClickListener(SocialPlayerControlsPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final void onClick(View view) {
      SocialPlayerControlsPlugin.seekBy(this.plugin, 10000);
   }
}
