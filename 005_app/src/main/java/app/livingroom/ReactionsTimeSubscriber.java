/*
 * Feeds LivingRoomTimeEvent into the plugin's controller. When the controller is active and the
 * plugin has viewer info, the event position becomes a drawable request keyed by its decimal
 * string, and it is added with the event key and that viewer info.
 */
package app.livingroom;

public final class ReactionsTimeSubscriber extends VideoPlayerEventSubscriber {
  public final StreamingReactionsPlugin plugin;

  public ReactionsTimeSubscriber(StreamingReactionsPlugin streamingReactionsPlugin) {
    this.plugin = streamingReactionsPlugin;
  }

  @Override
  public final Class getEventClass() {
    return LivingRoomTimeEvent.class;
  }

  @Override
  public final void onEvent(PlayerEvent playerEvent) {
    LivingRoomTimeEvent event = (LivingRoomTimeEvent) playerEvent;
    if (this.plugin.controller.isActive() && this.plugin.viewerInfo != null) {
      StreamingReactionsPlugin streamingReactionsPlugin = this.plugin;
      LivingRoomController livingRoomController = streamingReactionsPlugin.controller;
      int i = event.position;
      // Viewer info is read from the plugin on every event, so a value replaced in onParamsUpdated
      // applies to later events.
      livingRoomController.addReaction(new DrawableRequest(RequestKind.DEFAULT, String.valueOf(i)), event.key, streamingReactionsPlugin.viewerInfo);
    }
  }
}
