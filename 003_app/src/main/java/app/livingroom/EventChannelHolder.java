/*
 * Exposes one shared channel constant taken from AnalyticsEvent5.DEFAULT_CHANNEL.
 */
package app.livingroom;

public final class EventChannelHolder {
  public static final AnalyticsEvent4 CHANNEL = AnalyticsEvent5.DEFAULT_CHANNEL;
}
