package app.livingroom;

public final class SignalsSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "signals". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public SignalsSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
