/*
 * Handles ad-fetch snapshots for a rewards-eligible plugin. When the state changes, it records the
 * new ad-break state on the plugin. When that state is anything but AD_BREAK_NONE, a shown cue
 * that was not dismissed is dropped from the cue controller and its alert is hidden at once.
 */
package app.livingroom;

import com.facebook.games.instreamrewards.plugin.GamingVideoNTPlugin;

public final class InstreamRewardsStateSubscriber extends VideoPlayerEventSubscriber {
  public final GamingVideoNTPlugin plugin;

  @Override
  public final Class getEventType() {
    return AdFetchSnapshot.class;
  }

  public InstreamRewardsStateSubscriber(GamingVideoNTPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public final void onEvent(PlayerEvent event) {
    AdFetchSnapshot snapshot = (AdFetchSnapshot) event;
    if (GamingVideoNTPlugin.isRewardsEligible(this.plugin)) {
      AdBreakState state = snapshot.fetchCallback;
      // When the two states are the same reference, the event is ignored and nothing is recorded.
      if (state != snapshot.errorCallback) {
        GamingVideoNTPlugin gamingVideoNTPlugin = this.plugin;
        gamingVideoNTPlugin.adBreakState = state;
        if (state != AdBreakState.AD_BREAK_NONE) {
          CueController cueController = (CueController) ServiceLocator.resolve(10, 25203, gamingVideoNTPlugin.componentContext);
          CueModel cue = cueController.cueModel;
          if (cue != null && !cue.dismissed) {
            // The cue is cleared before hiding, so later reads of the controller find no cue.
            cueController.cueModel = null;
            AlertViewController alerts = cueController.alertController;
            if (alerts != null) {
              // Cancels the pending timed hide, then fades out with a zero duration instead of
              // waiting for the timer.
              AlertViewController.cancelHide(alerts);
              AlertView view = (AlertView) alerts.view;
              if (view != null) {
                view.fadeOut(0L);
              }
            }
          }
        }
      }
    }
  }
}
