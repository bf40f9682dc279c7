package app.livingroom;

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
    // A hidden game-show UI hides the reactions: 8 is View.GONE and 0 is View.VISIBLE.
    this.plugin.controller.setVisibility(((GameshowUiState) playerEvent).hidden ? 8 : 0);
  }
}
