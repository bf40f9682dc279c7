/*
 * Passes each non-interruptive ad event's visibility code to the live indicator, but only for
 * live-audio media. Codes other than 1 hide the indicator.
 */
package app.livingroom;

public final class VisibilityEventSubscriber extends VideoPlayerEventSubscriber {
  public final LiveAudioPlugin plugin;

  public VisibilityEventSubscriber(LiveAudioPlugin plugin) {
    super();
    this.plugin = plugin;
  }

  @Override
  public final Class<NonInterruptiveAdEvent> getEventClass() {
    return NonInterruptiveAdEvent.class;
  }

  @Override
  public final void onEvent(PlayerEvent event) {
    NonInterruptiveAdEvent ad = (NonInterruptiveAdEvent) event;
    final LiveAudioPlugin plugin = this.plugin;
    if (plugin.enabled) {
      LiveAudioPlugin.setIndicatorVisibility(plugin, ad.visibility);
    }
  }
}
