/*
 * Click handler for pauseButton2 that calls pauseForUser with BY_USER, which acts only while
 * playing with an event bus and a living-room id.
 */
package app.livingroom;

import android.view.View;

public final class PlayPauseClickListener implements View.OnClickListener {
   public final SocialPlayerControlsPlugin plugin;

   public PlayPauseClickListener(SocialPlayerControlsPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final void onClick(View view) {
      SocialPlayerControlsPlugin.pauseForUser(this.plugin, PlayReason.BY_USER);
   }
}
