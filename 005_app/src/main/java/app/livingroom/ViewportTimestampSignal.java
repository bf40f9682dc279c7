package app.livingroom;

public final class ViewportTimestampSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "viewport_timestamp". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public ViewportTimestampSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
