package app.livingroom;

public final class FeedLivenessSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "feed_liveness". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public FeedLivenessSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
