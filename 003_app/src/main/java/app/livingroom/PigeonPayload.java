/*
 * Analytics event built only from its event name.
 */
package app.livingroom;

public final class PigeonPayload extends AnalyticsEvent2 {

  public PigeonPayload(String eventName)
  {
    super(eventName);
  }
}
