package app.livingroom;

public final class VisibleHeaderSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "visible_header" with length 20. The FeedSignals passed in is still under construction; its maps are unset.
   */
  public VisibleHeaderSignal(final FeedSignals signals, final String name, final int maxLength) {
    super(name, maxLength);
    this.signals = signals;
  }
}
