package app.livingroom;

public final class ControlsVisibilitySubscriber extends VideoPlayerEventSubscriber {
   public final PlayerControlsView plugin;

   public ControlsVisibilitySubscriber(PlayerControlsView plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return ControlsVisibilityEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      // The event bus sends only ControlsVisibilityEvent here, so the cast holds. The plugin
      // itself must also be a PlayerControlsPlugin.
      ControlsVisibilityEvent visibilityEvent = (ControlsVisibilityEvent)event;
      int visibility;
      // The event's visibility maps to View.VISIBLE (0) when it is VISIBLE and to View.GONE (8)
      // for every other value.
      if(visibilityEvent.visibility == VisibilityState2.VISIBLE) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      ((PlayerControlsPlugin)this.plugin).setPlayerControlsVisibility(visibility);
   }
}
