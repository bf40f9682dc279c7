/*
 * Passes each orientation change to the plugin's updateLayoutParams while the plugin is attached.
 * Events that arrive while it is detached are dropped, not queued.
 */
package app.livingroom;

import com.facebook.games.instreamrewards.plugin.GamingVideoNTPlugin;

public final class VisibilitySubscriber extends VideoPlayerEventSubscriber {
  public final GamingVideoNTPlugin plugin;

  public VisibilitySubscriber(GamingVideoNTPlugin gamingVideoNTPlugin) {
    this.plugin = gamingVideoNTPlugin;
  }

  @Override
  public final Class getEventType() {
    return OrientationChangedEvent.class;
  }

  @Override
  public final void onEvent(PlayerEvent event) {
    OrientationChangedEvent orientationEvent = (OrientationChangedEvent) event;
    if (((VideoPlugin2) this.plugin).attached) {
      GamingVideoNTPlugin.updateLayoutParams(this.plugin, orientationEvent.orientation);
    }
  }
}
