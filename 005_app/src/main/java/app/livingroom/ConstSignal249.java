package app.livingroom;

public final class ConstSignal249 extends SignalBase {
  /**
   * FeedSignals registers this as its name with length 8.
   */
  public ConstSignal249(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
