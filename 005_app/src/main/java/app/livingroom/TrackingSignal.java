package app.livingroom;

public final class TrackingSignal extends SignalBase {
  /**
   * FeedSignals registers this as "tracking" with not flagged.
   */
  public TrackingSignal(final String name, final boolean flagged) {
    super(name, flagged);
  }
}
