package app.livingroom;

import android.view.View;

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
      // The event's visibility maps to View.VISIBLE when it is VISIBLE and to View.GONE
      // for every other value.
      if(visibilityEvent.visibility == VisibilityState2.VISIBLE) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      ((PlayerControlsPlugin)this.plugin).setPlayerControlsVisibility(visibility);
   }
}
