package app.livingroom;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;

/* Wrapper around {@link LiveWithGuestPlugin} */
public final class LiveWithGuestPluginHolder {
  /**
   * A controller with no holder gets no connection-change callbacks from the participant updater.
   */
  public final LiveWithGuestPlugin plugin;

  public LiveWithGuestPluginHolder(final LiveWithGuestPlugin plugin) {
    this.plugin = plugin;
  }
}
