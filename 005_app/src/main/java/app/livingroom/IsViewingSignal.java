package app.livingroom;

public final class IsViewingSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "is_viewing" with flagged. The FeedSignals passed in is still under construction; its maps are unset.
   */
  public IsViewingSignal(final FeedSignals signals, final String name, final boolean flagged) {
    super(name, flagged);
    this.signals = signals;
  }
}
