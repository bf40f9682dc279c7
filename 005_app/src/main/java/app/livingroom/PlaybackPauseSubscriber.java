/*
 * Listens for AdFetchSnapshot events and switches the streaming reactions plugin between paused
 * and running, choosing by the ordinal of the event's fetch callback state.
 */
package app.livingroom;

import android.view.View;

public final class PlaybackPauseSubscriber extends VideoPlayerEventSubscriber {
  public final StreamingReactionsPlugin plugin;

  public PlaybackPauseSubscriber(StreamingReactionsPlugin streamingReactionsPlugin) {
    this.plugin = streamingReactionsPlugin;
  }

  @Override
  public final Class getEventClass() {
    return AdFetchSnapshot.class;
  }

  @Override
  public final void onEvent(PlayerEvent playerEvent) {
    // The first state resumes the reactions, the next four pause them.
    switch (((AdFetchSnapshot) playerEvent).fetchCallback.ordinal()) {
      // Ordinal 0 clears paused and makes the controller visible. It resumes only when the
      // controller has a content id, so a controller that never received content is shown but
      // stays idle.
      case 0: {
        StreamingReactionsPlugin streamingReactionsPlugin = this.plugin;
        streamingReactionsPlugin.paused = false;
        if (0 == 0) {
          streamingReactionsPlugin.controller.setVisibility(View.VISIBLE);
          LivingRoomController livingRoomController = streamingReactionsPlugin.controller;
          if (livingRoomController.contentId != null) {
            livingRoomController.resume();
            return;
          }
        }
        break;
      }
      // Ordinals 1 to 4 pause the controller and set the plugin's paused flag. Any higher ordinal
      // is ignored.
      case 1:
      case 2:
      case 3:
      case 4:
        this.plugin.controller.pause();
        this.plugin.paused = true;
        return;
      default:
        break;
    }
  }
}
