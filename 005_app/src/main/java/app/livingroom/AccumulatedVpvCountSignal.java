package app.livingroom;

public final class AccumulatedVpvCountSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "accumulated_vpv_count". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public AccumulatedVpvCountSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
