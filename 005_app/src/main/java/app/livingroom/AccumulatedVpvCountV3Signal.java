package app.livingroom;

public final class AccumulatedVpvCountV3Signal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "accumulated_vpv_count_v3". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public AccumulatedVpvCountV3Signal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
