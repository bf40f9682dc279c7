package app.livingroom;

public final class AccumulatedVpvCountV4Signal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "accumulated_vpv_count_v4". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public AccumulatedVpvCountV4Signal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
