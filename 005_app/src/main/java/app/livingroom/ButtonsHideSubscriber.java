/*
 * Hides both the play and pause buttons of a PlayerControlsPlugin when a ControlsVisibilityEvent
 * reports HIDDEN. Other visibility values leave the buttons untouched, so a visible state does not
 * bring them back here.
 */
package app.livingroom;

import android.view.View;

public final class ButtonsHideSubscriber extends VideoPlayerEventSubscriber {
   public final PlayerControlsPlugin plugin;

   public ButtonsHideSubscriber(PlayerControlsPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return ControlsVisibilityEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      if(((ControlsVisibilityEvent)event).visibility == VisibilityState2.HIDDEN) {
         this.plugin.playButton.setVisibility(View.GONE);
         this.plugin.pauseButton.setVisibility(View.GONE);
      }

   }
}
