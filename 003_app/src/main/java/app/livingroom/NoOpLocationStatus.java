/*
 * Gives fixed answers (available, enabled, optimal, no airplane mode) and ignores refresh and poll
 * calls; LocationNiemController uses it during perf tests, where maybeShowUpsell then finds
 * nothing to show.
 */
package app.livingroom;

/**
 * Dummy implementation that assumes location is available, enabled and optimal.
 */
public final class NoOpLocationStatus implements LocationStatusSource {
  @Override
  public final boolean isNonOptimal() {
    return false;
  }

  @Override
  public final boolean isLocationAvailable() {
    return true;
  }

  @Override
  public final boolean isAirplaneModeOn() {
    return false;
  }

  @Override
  public final boolean isLocationEnabled() {
    return true;
  }

  @Override
  public final void refreshStatus() {
  } 

  @Override
  public final void onStatusPolled() {
  }
  
  
}
