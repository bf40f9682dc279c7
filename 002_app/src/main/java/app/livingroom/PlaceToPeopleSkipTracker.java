/*
 * Builds a PromptFrequencyLimiter wired to two places preferences: the time of the last skip and
 * the consecutive skip count. create supplies the limiter with the injector's preferences and a
 * clock.
 */
package app.livingroom;

import com.facebook.common.perftest.PerfTestConfig;

public final class PlaceToPeopleSkipTracker {
  private final PrefKey2 lastSkipTimePref;
  private final PrefKey2 skipCountPref;
  public ScopeSnapshot injector;
  public PromptFrequencyLimiter tracker;
  
  public static final PlaceToPeopleSkipTracker create(InjectorContext injector) {
    return new PlaceToPeopleSkipTracker(injector, new PromptFrequencyLimiter(PrefsProvider.get(injector), ClockProvider.get()));
  }
  
  
  /**
   * Overwrites the limiter's count and timestamp keys, so any limiter passed in is retargeted to
   * these keys.
   */
  private PlaceToPeopleSkipTracker(InjectorContext injectorContext, PromptFrequencyLimiter tracker) {
    lastSkipTimePref = (PrefKey2)PlacesPrefs.PLACES_PREFIX.create("place_to_people_time_of_last_skip");
    skipCountPref = (PrefKey2)PlacesPrefs.PLACES_PREFIX.create("place_to_people_consecutive_num_times_skipped");
    injector = new ScopeSnapshot(1, injectorContext);
    PerfTestConfig.A00(injectorContext);
    this.tracker = tracker;
    this.tracker.countKey = skipCountPref;
    this.tracker.timestampKey = lastSkipTimePref;
  }
}
