package app.livingroom;

public final class SortkeySignal extends SignalBase {
  /**
   * FeedSignals registers this as "sortkey" with length 85.
   */
  public SortkeySignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
