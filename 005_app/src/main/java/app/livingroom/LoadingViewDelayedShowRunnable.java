package app.livingroom;

import android.view.View;

/**
 * Shows the progress bar after a delay, unless the ad break is no longer waiting for ads.
 */
public final class LoadingViewDelayedShowRunnable implements Runnable {
  public final NonLivePreRollAdBreakLoadingPlugin mPlugin;
  public LoadingViewDelayedShowRunnable(final NonLivePreRollAdBreakLoadingPlugin plugin) {
    mPlugin = plugin;
  }

  @Override
  public final void run() {
    // The state is checked again at run time, because the break may have left the waiting state
    // during the delay.
    if (mPlugin.progressBar != null &&
        mPlugin.adBreak.getState() == AdBreakState.PRE_ROLL_WAIT_FOR_FETCHING_ADS) {
      mPlugin.progressBar.setVisibility(View.VISIBLE);
    }
  }
}
