/*
 * Bundles the preferences, clock, threshold and name that CounterStore uses to decide when to
 * persist.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Preferences, clock and age threshold used to persist a counter store.
 */
public final class CounterStoreParams {
  public final FbSharedPreferences prefs;
  public final Clock5 clock;
  public final ManagedProvider provider;
  /**
   * get() yields a Long age limit in clock units, re-read on each check.
   */
  public final Provider threshold;
  public final String name;

  public CounterStoreParams(FbSharedPreferences prefs, String name,
      ManagedProvider provider, Clock5 clock, Provider threshold) {
    this.prefs = prefs;
    this.provider = provider;
    this.name = name;
    this.clock = clock;
    this.threshold = threshold;
  }
}
