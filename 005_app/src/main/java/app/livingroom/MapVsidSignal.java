package app.livingroom;

public final class MapVsidSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "map_vsid" with length 20. The FeedSignals passed in is still under construction; its maps are unset.
   */
  public MapVsidSignal(final FeedSignals signals, final String name, final int maxLength) {
    super(name, maxLength);
    this.signals = signals;
  }
}
