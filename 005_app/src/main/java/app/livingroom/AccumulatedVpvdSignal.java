package app.livingroom;

public final class AccumulatedVpvdSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "accumulated_vpvd". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public AccumulatedVpvdSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
