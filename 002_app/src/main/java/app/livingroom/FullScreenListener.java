package app.livingroom;

public interface FullScreenListener extends PluginListener {
  /**
   * Called after the plugin has updated its button, with the state the click requested.
   */
  void onFullscreenToggled(boolean fullscreen);

  /** The player went full screen for the reason given. */
  default void onEnter(PlayReason reason) {
  }

  /** The player left full screen for the reason given, in the playback state it left in. */
  default void onExit(PlayReason reason, PlaybackState state) {
  }
}
