package app.livingroom;

public final class InViewportSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "in_viewport" with flagged. The FeedSignals passed in is still under construction; its maps are unset.
   */
  public InViewportSignal(final FeedSignals signals, final String name, final boolean flagged) {
    super(name, flagged);
    this.signals = signals;
  }
}
