/*
 * Sets the visibility of the plugin's reactions controller from GameshowUiState events. GONE also
 * removes the reactions from the layout, and any other state restores VISIBLE.
 */
package app.livingroom;

import android.view.View;

public final class VisibilityChangeSubscriber extends VideoPlayerEventSubscriber {
  public final StreamingReactionsPlugin plugin;

  public VisibilityChangeSubscriber(StreamingReactionsPlugin streamingReactionsPlugin) {
    this.plugin = streamingReactionsPlugin;
  }

  @Override 
  public final Class getEventClass() {
    return GameshowUiState.class;
  }

  @Override
  public final void onEvent(PlayerEvent playerEvent) {
    // A hidden game-show UI hides the reactions.
    this.plugin.controller.setVisibility(((GameshowUiState) playerEvent).hidden ? View.GONE : View.VISIBLE);
  }
}
