/*
 * Subscribes to orientation-changed player events and passes each event's orientation to
 * StreamingReactionsPlugin.applyOrientationLayout. That method lays out the replay container and
 * particle view again for the plugin given at construction.
 */
package app.livingroom;

public final class LayoutChangeSubscriber extends VideoPlayerEventSubscriber {
  public final StreamingReactionsPlugin plugin;

  public LayoutChangeSubscriber(StreamingReactionsPlugin streamingReactionsPlugin) {
    this.plugin = streamingReactionsPlugin;
  }

  @Override 
  public final Class getEventClass() {
    return OrientationChangedEvent.class;
  }

  @Override
  public final void onEvent(PlayerEvent playerEvent) {
    StreamingReactionsPlugin.applyOrientationLayout(this.plugin, ((OrientationChangedEvent) playerEvent).orientation);
  }
}
