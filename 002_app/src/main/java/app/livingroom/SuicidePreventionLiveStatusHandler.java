/*
 * Player event subscriber that listens for PlayerStateChangedEvent and shows the plugin's end
 * screen when playback finishes.
 */
package app.livingroom;

import android.view.View;

public final class SuicidePreventionLiveStatusHandler extends VideoPlayerEventSubscriber {
   public final SuicidePreventionEndScreenPlugin plugin;

   public SuicidePreventionLiveStatusHandler(SuicidePreventionEndScreenPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return PlayerStateChangedEvent.class;
   }

   @Override
   public final void handleEvent(Event playerEvent) {
      PlayerStateChangedEvent stateChangeEvent = (PlayerStateChangedEvent)playerEvent;
      // Every condition must hold: media is known, the event's video id equals the media id, the
      // state is PLAYBACK_FINISHED, a prompt was requested and the plugin is attached. Otherwise
      // nothing changes.
      if (this.plugin.media != null && this.plugin.media.getId().equals(stateChangeEvent.videoId) && stateChangeEvent.state == PlayerState2.PLAYBACK_FINISHED && this.plugin.promptShown && this.plugin.attached) {
         this.plugin.endScreenView.setVisibility(View.VISIBLE);
      }

   }
}
