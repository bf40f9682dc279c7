/*
 * On each player state change, clears userToggled once the state is active, then schedules a
 * visibility refresh.
 */
package app.livingroom;

public final class LiveAudioStateSubscriber extends BaseEventSubscriber {
  public final LiveAudioPlugin plugin;

  public LiveAudioStateSubscriber(LiveAudioPlugin plugin, RichVideoPlayerPlugin player) {
    super(player, false);
    this.plugin = plugin;
  }

  @Override
  public final void onEvent(PlayerEvent event) {
    PlayerStateChangedEvent state = (PlayerStateChangedEvent) event;
    final LiveAudioPlugin plugin = this.plugin;
    // The flag is cleared before the refresh, so the same refresh can show the waveform again.
    if (plugin.userToggled && state.state.isActive()) {
      plugin.userToggled = false;
    }

    LiveAudioPlugin.scheduleRefresh(plugin);
  }

  @Override
  public final Class<PlayerStateChangedEvent> getEventClass() {
    return PlayerStateChangedEvent.class;
  }
}
