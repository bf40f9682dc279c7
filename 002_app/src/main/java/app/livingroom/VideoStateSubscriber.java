/*
 * Refreshes the live-audio views on each sound toggle, since the sound setting decides whether the
 * waveform shows.
 */
package app.livingroom;

public final class VideoStateSubscriber extends VideoPlayerEventSubscriber {
  public final LiveAudioPlugin plugin;

  public VideoStateSubscriber(LiveAudioPlugin plugin) {
    super();
    this.plugin = plugin;
  }

  @Override
  public final Class<SoundToggleEvent2> getEventClass() {
    return SoundToggleEvent2.class;
  }

  @Override
  public final void onEvent(PlayerEvent event) {
    LiveAudioPlugin.scheduleRefresh(plugin);
  }
}
