package app.livingroom;

import android.view.View;

public final class SocialControlsVisibilitySubscriber extends VideoPlayerEventSubscriber {
   public final SocialPlayerControlsPlugin plugin;

   public SocialControlsVisibilitySubscriber(SocialPlayerControlsPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return ControlsVisibilityEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      SocialPlayerControlsPlugin controls = this.plugin;
      int visibility;
      // The event's visibility maps to View.VISIBLE when it is VISIBLE and to View.GONE
      // for every other value.
      if(((ControlsVisibilityEvent)event).visibility == VisibilityState2.VISIBLE) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      controls.setPlayerControlsVisibility(visibility);
   }
}
