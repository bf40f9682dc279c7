package app.livingroom;

public final class HasVideoSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "has_video". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public HasVideoSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
