package app.livingroom;

public final class AccumulatedVpvCountV2Signal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "accumulated_vpv_count_v2". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public AccumulatedVpvCountV2Signal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
