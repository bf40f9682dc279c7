package app.livingroom;

public interface FullScreenListener extends PluginListener {
  /**
   * Called after the plugin has updated its button, with the state the click requested.
   */
  void onFullscreenToggled(boolean fullscreen);
}
