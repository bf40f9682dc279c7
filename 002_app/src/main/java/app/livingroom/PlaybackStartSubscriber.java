/*
 * On each playback-started event, sets userToggled, which keeps the waveform hidden, and schedules
 * the refresh that applies it.
 */
package app.livingroom;

public final class PlaybackStartSubscriber extends BaseEventSubscriber {
  public final LiveAudioPlugin plugin;

  public PlaybackStartSubscriber(LiveAudioPlugin plugin, RichVideoPlayerPlugin player) {
    super(player, false);
    this.plugin = plugin;
  }

  @Override
  public final void onEvent(PlayerEvent event) {
    final LiveAudioPlugin plugin = this.plugin;
    plugin.userToggled = true;
    LiveAudioPlugin.scheduleRefresh(plugin);
  }

  @Override
  public final Class<PlaybackStartedEvent> getEventClass() {
    return PlaybackStartedEvent.class;
  }
}
