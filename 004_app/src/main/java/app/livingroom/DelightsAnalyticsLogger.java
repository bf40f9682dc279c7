/*
 * Logs Delights analytics through an event factory taken from the injector. Client exceptions go
 * out as one event at once, while per-story swap data is written into the shared maps keyed by
 * story id for later use.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import java.util.HashMap;
import java.util.Map;

/**
 * Common logging logic for Delights.
 */
public final class DelightsAnalyticsLogger {
  public final AnalyticsEventFactory3 analyticsLogger;
  public final String flowName;
  public final Map extras = new HashMap<>();
  public final Map eventParams = new HashMap<>();
  public final Map startTimesMs = new HashMap<>();
  public final Map counts = new HashMap<>();
  public long eventCounter = 0;

  public DelightsAnalyticsLogger(final InjectorContext lp, final String flowName) {
    this.analyticsLogger = AnalyticsClientModule.getAnalyticsEventFactory(lp);
    this.flowName = flowName;
  }

  /**
   * Log a client exception.
   */
  public final void logClientException(final String errorMessage) {
    AnalyticsEvent3 event = this.analyticsLogger.newEvent(
        "user_action_delights_client_exception");
    final USLEBaseShape0S0000000 client = new USLEBaseShape0S0000000(event, 801);
    // The error message is attached and the event sent only when the structured logger reports
    // that it should log.
    if (client.shouldLog()) {
      ((AnalyticsEventBuilder) client.withString(errorMessage, 146)).log();
    }
  }

  public final void recordSwap(final String baseStoryId, final int swapCount) {
    // Does nothing unless both a start time and a parameter map already exist for this story.
    if (eventParams.containsKey(baseStoryId) && startTimesMs.containsKey(baseStoryId)) {
      // Time in view is now minus the recorded start, e.g. started at 1000 ms and now 4500 ms
      // gives "3500", stored as a string beside the swap count.
      long stayedInViewMs = Clock6.INSTANCE.now() -
          (long) startTimesMs.get(baseStoryId);
      ((Map) eventParams.get(baseStoryId)).put(StringTable.$const$string(338), String.valueOf(stayedInViewMs));
      ((Map) eventParams.get(baseStoryId)).put("swap_count", String.valueOf(swapCount));
    }
  }
}
