/*
 * On each ControlsVisibilityEvent, stores the event's visibility on the ControlsPlugin and, if a
 * player state has been recorded, reapplies it through refreshPlayState. With no state yet, only
 * the visibility is stored.
 */
package app.livingroom;

public final class PlayerStateSubscriber2 extends VideoPlayerEventSubscriber {
   public final ControlsPlugin plugin;

   public PlayerStateSubscriber2(ControlsPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return ControlsVisibilityEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      ControlsVisibilityEvent visibilityEvent = (ControlsVisibilityEvent)event;
      ControlsPlugin controls = this.plugin;
      controls.visibility = visibilityEvent.visibility;
      PlayerState2 state = controls.playerState;
      if(state != null) {
         controls.refreshPlayState(state);
      }

   }
}
