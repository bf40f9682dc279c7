/*
 * Feeds PlayerStateChangedEvents into PlayerControlsPlugin.updatePlayState. It passes the event's
 * state only when the feature flag is on, and otherwise passes null so that the plugin reads the
 * controller.
 */
package app.livingroom;

public final class PlaybackStateSubscriber extends VideoPlayerEventSubscriber {
   public final PlayerControlsPlugin plugin;

   public PlaybackStateSubscriber(PlayerControlsPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return PlayerStateChangedEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      PlayerStateChangedEvent stateEvent = (PlayerStateChangedEvent)event;
      PlayerControlsPlugin controls = this.plugin;
      if(controls.playbackController != null || ((VideoFeatureFlags)ServiceLocator.getService(0, 32988, controls.pluginContext)).isEnabled()) {
         PlayerState2 state;
         if(((VideoFeatureFlags)ServiceLocator.getService(0, 32988, controls.pluginContext)).isEnabled()) {
            state = stateEvent.state;
         } else {
            state = null;
         }

         controls.updatePlayState(state, stateEvent.reason);
      }

      // Stored after updatePlayState, so that call still sees the previous state for its
      // accessibility announcements.
      this.plugin.playerState = stateEvent.state;
   }
}
