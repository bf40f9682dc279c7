/*
 * Forwards orientation values from OrientationChangedEvent to
 * SottoPlugin.updateLayoutForOrientation. SottoPlugin subscribes this in onParamsUpdated and
 * unsubscribes it in reset. Events that arrive while the plugin has no player are dropped.
 */
package app.livingroom;

public final class SottoOrientationSubscriber extends VideoPlayerEventSubscriber {
   public final SottoPlugin owner;

   public SottoOrientationSubscriber(SottoPlugin plugin) {
      owner = plugin;
   }

   public final Class getEventClass() {
      return OrientationChangedEvent.class;
   }

   public final void onEvent(Event event) {
      OrientationChangedEvent orientationEvent = (OrientationChangedEvent) event;
      SottoPlugin plugin = owner;
      if (((RichVideoPlayerPlugin) plugin).richVideoPlayer != null) {
         SottoPlugin.updateLayoutForOrientation(plugin, orientationEvent.orientation);
      }
   }
}
