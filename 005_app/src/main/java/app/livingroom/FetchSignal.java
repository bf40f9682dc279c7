package app.livingroom;

public final class FetchSignal extends SignalBase {
  /**
   * FeedSignals registers this as "fetch" with length 8.
   */
  public FetchSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
