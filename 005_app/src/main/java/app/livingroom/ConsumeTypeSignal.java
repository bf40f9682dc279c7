package app.livingroom;

public final class ConsumeTypeSignal extends SignalBase {
  /**
   * FeedSignals registers this as "consume_type" with length 2.
   */
  public ConsumeTypeSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
