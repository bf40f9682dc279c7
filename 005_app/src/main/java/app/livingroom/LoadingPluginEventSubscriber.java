/*
 * Drives the pre-roll loading overlay of NonLivePreRollAdBreakLoadingPlugin from AdFetchSnapshot
 * events, and does nothing unless the plugin has flagged a pre-roll ad for its current params.
 * Some states fade the overlay out through fadeOutAndHide. The ordinal 7 state shows the overlay
 * at full alpha with the screen kept on, and reveals the progress bar either at once or after a
 * delay read from the gatekeeper.
 */
package app.livingroom;

import android.os.Handler;
import android.view.View;

public final class LoadingPluginEventSubscriber extends BaseEventSubscriber {

  public final NonLivePreRollAdBreakLoadingPlugin mPlugin;

  public LoadingPluginEventSubscriber(final NonLivePreRollAdBreakLoadingPlugin plugin) {
    mPlugin = plugin;
  }

  @Override
  public final Class getEventClass() {
    return AdFetchSnapshot.class;
  }

  @Override
  public final void onEvent(final PlayerEvent event) {
    final AdFetchSnapshot evt = (AdFetchSnapshot) event;
    if (!mPlugin.hasPreRollAd) return;
    // Cases are AdBreakState ordinals
    switch (evt.fetchCallback.ordinal()) {
      case 1:
        // Fall through
      case 2:
        NonLivePreRollAdBreakLoadingPlugin.fadeOutAndHide(mPlugin);
        break;

      case 0:
        // Ordinal 0 fades the overlay out only when the next state is
        // PRE_ROLL_WAIT_FOR_FETCHING_ADS.
        if (evt.errorCallback == AdBreakState.PRE_ROLL_WAIT_FOR_FETCHING_ADS) {
          NonLivePreRollAdBreakLoadingPlugin.fadeOutAndHide(mPlugin);
        }
        break;

      case 7:
        // isViewReady inflates the overlay on first use so the view checks below can pass.
        mPlugin.isViewReady();
        // An overlay that is already VISIBLE is left alone, so repeated events do not show it
        // again or schedule another delayed reveal.
        if (mPlugin.container != null &&
            mPlugin.loadingView != null &&
            mPlugin.progressBar != null &&
            mPlugin.container.getVisibility() != View.VISIBLE &&
            ((AdGatekeeper) ServiceLocator.getInstance(0, 49426, mPlugin.injectionProvider)).shouldShowLoading()) {
          mPlugin.container.setVisibility(View.VISIBLE);
          mPlugin.container.setAlpha(1.0f);
          mPlugin.container.setKeepScreenOn(true);

          if (((AdGatekeeper) ServiceLocator.getInstance(0, 49426, mPlugin.injectionProvider))
              .isDelayEnabled() &&
              mPlugin.richVideoPlayer != null &&
              mPlugin.richVideoPlayer.getPlayerType() == PlayerType.VOD &&
              ((AdGatekeeper) ServiceLocator.getInstance(0, 49426, mPlugin.injectionProvider))
                  .getDelayMs() > 0) {
            // If we allow delay and the player is VOD, we delay showing the progress bar
            final Handler handler = new Handler();
            // The no-argument Handler posts to the calling thread's looper. When the runnable
            // runs, it shows the bar only if the break is still in PRE_ROLL_WAIT_FOR_FETCHING_ADS.
            handler.postDelayed(new LoadingViewDelayedShowRunnable(mPlugin), ((AdGatekeeper) ServiceLocator.getInstance(0, 49426, mPlugin.injectionProvider)).getDelayMs());
          } else {
            mPlugin.progressBar.setVisibility(View.VISIBLE);
          }
        }
        break;
    }
  }
}
