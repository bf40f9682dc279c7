package app.livingroom;

public final class IsPartialStorySignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "is_partial_story". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public IsPartialStorySignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
