package app.livingroom;

public final class AgeSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "age" with length 8. The FeedSignals passed in is still under construction; its maps are unset.
   */
  public AgeSignal(final FeedSignals signals, final String name, final int maxLength) {
    super(name, maxLength);
    this.signals = signals;
  }
}
