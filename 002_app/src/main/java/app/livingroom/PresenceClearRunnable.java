/*
 * Runnable that cancels a pending presence subscription for the plugin's current video source. It
 * walks from the plugin's player environment to its video source and fetches that source's
 * presence session. If a subscription is pending, it unsubscribes it through the presence manager
 * and clears the field.
 */
package app.livingroom;

import com.facebook.entitypresence.EntityPresenceManager;
import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;

public final class PresenceClearRunnable implements Runnable {
  public final FullScreenLiveVideoStatusPlugin statusPlugin;

  public PresenceClearRunnable(final FullScreenLiveVideoStatusPlugin plugin) {
    this.statusPlugin = plugin;
  }

  @Override
  public void run() {
    final PluginListener pluginListener = this.statusPlugin.playerEnvironment;
    if (pluginListener != null) {
      // An environment that is not a PluginSource, or that has no video source, is left alone.
      if (pluginListener instanceof PluginSource) {
        final PluginSource pluginSource = (PluginSource) pluginListener;
        if (pluginSource.getVideoSource() != null) {
          final PresenceSession presence =
              (PresenceSession) ServiceLocator.get(6, 25702, pluginSource.getVideoSource().injector);
          final PresenceSubscription pendingPresence = presence.pendingPresence;
          if (pendingPresence != null) {
            ((EntityPresenceManager) ServiceLocator.get(0, 33381,
                presence.injector)).unsubscribe(pendingPresence);
            // Clearing the field after unsubscribing turns a repeated run into a no-op.
            presence.pendingPresence = null;
          }
        }
      }
    }
  }
}
