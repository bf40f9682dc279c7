/*
 * Refreshes a PlayerControlsView's controls when a ControlsOverlapEvent reports overlapping;
 * events whose overlapping flag is false cause no refresh at all.
 */
package app.livingroom;

public final class ReplayStateSubscriber extends VideoPlayerEventSubscriber {
   public final PlayerControlsView plugin;

   public ReplayStateSubscriber(PlayerControlsView plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return ControlsOverlapEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      if(((ControlsOverlapEvent)event).overlapping) {
         this.plugin.refreshControls();
      }

   }
}
