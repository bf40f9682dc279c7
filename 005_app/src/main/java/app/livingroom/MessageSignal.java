package app.livingroom;

public final class MessageSignal extends SignalBase {
  /**
   * FeedSignals registers this as "msg" with length 20.
   */
  public MessageSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
