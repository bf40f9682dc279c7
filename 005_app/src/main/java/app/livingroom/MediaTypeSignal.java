package app.livingroom;

public final class MediaTypeSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "media_type" with length 10. The FeedSignals passed in is still under construction; its maps are unset.
   */
  public MediaTypeSignal(final FeedSignals signals, final String name, final int maxLength) {
    super(name, maxLength);
    this.signals = signals;
  }
}
