package app.livingroom;

public final class SponsoredSignal extends SignalBase {
  /**
   * FeedSignals registers this as "sponsored".
   */
  public SponsoredSignal(final String name) {
    super(name);
  }
}
