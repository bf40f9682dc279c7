package app.livingroom;

public final class IsInvalidatedSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "is_invalidated". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public IsInvalidatedSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
