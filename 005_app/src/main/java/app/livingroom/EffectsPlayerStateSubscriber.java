/*
 * Reacts to player state changes by resuming the effects plugin's capture coordinator, except when
 * the player state's ordinal is 2, 3, 5 or 6. It does nothing when the playback controller or the
 * coordinator is null.
 */
package app.livingroom;

public final class EffectsPlayerStateSubscriber extends VideoPlayerEventSubscriber {
  public final EffectsVideoPlugin screenPlugin;

  public EffectsPlayerStateSubscriber(EffectsVideoPlugin plugin) {
    super();
    this.screenPlugin = plugin;
  }

  @Override
  public final Class getEventClass() {
    return PlayerStateChangedEvent.class;
  }

  @Override
  public final void onEvent(Event event) {
    PlaybackStatus status = ((RichVideoPlayerPlugin) this.screenPlugin).playbackController;
    if (status != null) {
      // These cases match enum ordinals, so reordering that enum changes which states skip the
      // resume.
      switch (status.getPlayerState().ordinal()) {
        case 2:
        case 3:
        case 5:
        case 6:
          return;
        default:
          CaptureCoordinatorBase coordinator = this.screenPlugin.mediaPipeline;
          if (coordinator != null) {
            coordinator.onResume();
            return;
          }
          return;
      }
    }
  }
}
