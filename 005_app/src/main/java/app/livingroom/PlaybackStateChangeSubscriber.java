/*
 * Reacts to player state changes for the streaming reactions plugin. It ends live reactions when
 * playback completes, and restarts the periodic time update while the player is playing.
 */
package app.livingroom;

public final class PlaybackStateChangeSubscriber extends VideoPlayerEventSubscriber {
  public final StreamingReactionsPlugin plugin;

  public PlaybackStateChangeSubscriber(StreamingReactionsPlugin streamingReactionsPlugin) {
    this.plugin = streamingReactionsPlugin;
  }

  @Override 
  public final Class getEventClass() {
    return PlayerStateChangedEvent.class;
  }

  @Override
  public final void onEvent(PlayerEvent playerEvent) {
    PlayerStateChangedEvent event = (PlayerStateChangedEvent) playerEvent;
    // Acts only when the plugin has a video id and one of two cases holds. Either the plugin has a
    // living room model with a replay content id, or it has no model and the event is for the same
    // video.
    if (this.plugin.videoId != null && ((this.plugin.livingRoomModel != null || this.plugin.videoId.equals(event.videoId)) && (this.plugin.livingRoomModel == null || this.plugin.replayContentId != null))) {
      // Any pending time update is cancelled first. Only PLAYING schedules a new one, so every
      // other state stops the 200 ms loop.
      this.plugin.updateHandler.removeMessages(1);
      if (event.state == PlayerState2.PLAYBACK_COMPLETE) {
        // On completion the controller is reset, but only for a live video outside a living room.
        if (this.plugin.isLive && this.plugin.livingRoomModel == null) {
          this.plugin.controller.reset();
        }
      } else if (event.state == PlayerState2.PLAYING) {
        if (!this.plugin.controller.isActive()) {
          this.plugin.controller.resume();
        }
        StreamingReactionsPlugin.scheduleTimeUpdate(this.plugin);
      }
    }
  }
}
