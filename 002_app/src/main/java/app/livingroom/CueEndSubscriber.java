/*
 * Stops rewards polling when a player-state change arrives whose state ordinal is 7, but only
 * while the plugin is attached.
 */
package app.livingroom;

import com.facebook.games.instreamrewards.plugin.GamingVideoNTPlugin;

public final class CueEndSubscriber extends VideoPlayerEventSubscriber {
  public final GamingVideoNTPlugin plugin;

  public CueEndSubscriber(GamingVideoNTPlugin gamingVideoNTPlugin) {
    this.plugin = gamingVideoNTPlugin;
  }

  @Override
  public final Class getEventType() {
    return PlayerStateChangedEvent.class;
  }

  @Override
  public final void onEvent(PlayerEvent event) {
    PlayerStateChangedEvent stateEvent = (PlayerStateChangedEvent) event;
    // 7 - ordinal() == 0 holds only when the ordinal is exactly 7.
    if (((VideoPlugin2) this.plugin).attached && 7 - stateEvent.playerState.ordinal() == 0) {
      GamingVideoNTPlugin.stopRewardsPolling(this.plugin);
    }
  }
}
