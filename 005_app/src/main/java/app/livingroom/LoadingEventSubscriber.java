/*
 * On the first PlayerStateChangedEvent that finds a RichVideoPlayer attached, adds
 * hideControlsTask to that player and sets loaded so later events skip the add. detach clears
 * loaded, which allows the task to be added again.
 */
package app.livingroom;

public final class LoadingEventSubscriber extends VideoPlayerEventSubscriber {
   public final SocialPlayerControlsPlugin plugin;

   public LoadingEventSubscriber(SocialPlayerControlsPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return PlayerStateChangedEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      SocialPlayerControlsPlugin controls = this.plugin;
      RichVideoPlayer player = controls.richVideoPlayer;
      if(player != null && !controls.loaded) {
         player.addListener(controls.hideControlsTask);
         this.plugin.loaded = true;
      }

   }
}
