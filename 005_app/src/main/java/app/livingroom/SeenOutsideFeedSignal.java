package app.livingroom;

public final class SeenOutsideFeedSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "seen_outside_feed". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public SeenOutsideFeedSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
