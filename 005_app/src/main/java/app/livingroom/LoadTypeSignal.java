package app.livingroom;

public final class LoadTypeSignal extends SignalBase {
  /**
   * FeedSignals registers this as "load_type" with length 2.
   */
  public LoadTypeSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
