/*
 * Subscriber that copies the video id carried by each SuicidePreventionVideoIdEvent onto the
 * broadcast end-screen plugin.
 */
package app.livingroom;

import com.facebook.feed.video.fullscreen.VideoBroadcastEndScreenPlugin;

public final class VideoBroadcastEndScreenSubscriber extends VideoPlayerEventSubscriber {
   public final VideoBroadcastEndScreenPlugin plugin;

   public VideoBroadcastEndScreenSubscriber(VideoBroadcastEndScreenPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return SuicidePreventionVideoIdEvent.class;
   }

   @Override
   public final void handleEvent(Event e) {
      SuicidePreventionVideoIdEvent event = (SuicidePreventionVideoIdEvent)e;
      // Overwrites the previous value, so the latest event wins; a null id is stored as is.
      this.plugin.lastLoggedVideoId = event.videoId;
   }
}
