/*
 * Receives fetched cues for the plugin. A cue whose display location is anything but A01 goes to
 * onRewardsConfigChanged. A failure is reported and ends the fetcher's subscription.
 */
package app.livingroom;

import com.facebook.games.instreamrewards.plugin.GamingVideoNTPlugin;
import com.facebook.graphql.enums.GraphQLLiveInteractiveAlertDisplayLocationType;

public final class CueFetchCallback implements ResultCallback6 {
  public final GamingVideoNTPlugin plugin;

  public CueFetchCallback(GamingVideoNTPlugin gamingVideoNTPlugin) {
    this.plugin = gamingVideoNTPlugin;
  }

  @Override
  public final void onSuccess(Object obj) {
    CueModel cue = (CueModel) obj;
    // A null result is ignored.
    if (cue == null) {
      return;
    }
    GraphQLLiveInteractiveAlertDisplayLocationType graphQLLiveInteractiveAlertDisplayLocationType = cue.displayLocation;
    if (graphQLLiveInteractiveAlertDisplayLocationType == null) {
      // A missing location is treated as A02, so a cue without one still reaches the plugin.
      graphQLLiveInteractiveAlertDisplayLocationType = GraphQLLiveInteractiveAlertDisplayLocationType.A02;
    }
    if (graphQLLiveInteractiveAlertDisplayLocationType == GraphQLLiveInteractiveAlertDisplayLocationType.A01) {
      return;
    }
    this.plugin.onRewardsConfigChanged(cue);
  }

  @Override
  public final void onFailure(Throwable th) {
    ((ErrorReporter7) ServiceLocator.resolve(7, 16967, this.plugin.componentContext)).report("GamingVideoNTPlugin", "FacecastCueFetcher onFailure", th);
    // The subscription ends on the first failure, and no retry happens here.
    GamingVideoNTPlugin.getFacecastCueFetcher(this.plugin).unsubscribe();
  }
}
