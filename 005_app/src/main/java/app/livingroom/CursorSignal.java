package app.livingroom;

public final class CursorSignal extends SignalBase {
  /**
   * FeedSignals registers this as "cursor" with length 105.
   */
  public CursorSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
