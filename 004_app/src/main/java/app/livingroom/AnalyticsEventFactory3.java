/*
 * Creates analytics events by name, with or without an extra source object; createEvent simply
 * delegates to newEvent.
 */
package app.livingroom;

public interface AnalyticsEventFactory3 {

  AnalyticsEvent3 newEvent(String str);

  AnalyticsEvent3 newEventWithExtra(String str, Object source);

  default AnalyticsEvent3 createEvent(String name) {
    return newEvent(name);
  }
}
