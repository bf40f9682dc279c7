package app.livingroom;

public final class ConstSignal285 extends SignalBase {
  /**
   * FeedSignals registers this as its name with length 2.
   */
  public ConstSignal285(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
