/*
 * Reports instream rewards failures for the plugin. A failure marked unrecoverable also stops
 * rewards polling; recoverable ones, such as failed poll requests, are only reported.
 */
package app.livingroom;

import com.facebook.games.instreamrewards.plugin.GamingVideoNTPlugin;

public final class FailureHandler2 {
  public final GamingVideoNTPlugin plugin;

  public FailureHandler2(GamingVideoNTPlugin gamingVideoNTPlugin) {
    this.plugin = gamingVideoNTPlugin;
  }

  public final void handleFailure(Throwable th, boolean recoverable) {
    ((ErrorReporter7) ServiceLocator.resolve(7, 16967, this.plugin.componentContext)).report("GamingVideoNTPlugin", "InstreamRewardsManager onFailure", th);
    if (!recoverable) {
      GamingVideoNTPlugin.stopRewardsPolling(this.plugin);
    }
  }
}
