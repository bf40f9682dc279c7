package app.livingroom;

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
      // The event's visibility maps to View.VISIBLE (0) when it is VISIBLE and to View.GONE (8)
      // for every other value.
      if(((ControlsVisibilityEvent)event).visibility == VisibilityState2.VISIBLE) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      controls.setPlayerControlsVisibility(visibility);
   }
}
