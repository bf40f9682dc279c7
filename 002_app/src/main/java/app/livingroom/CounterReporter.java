/*
 * Declares a hook whose implementers write their accumulated counters into an analytics event.
 */
package app.livingroom;

public interface CounterReporter extends Hook {
  void flushTo(AnalyticsEvent2 event);
}
