package app.livingroom;

public final class ClientCursorSignal extends SignalBase {
  /**
   * FeedSignals registers this as "client_cursor" with length 105.
   */
  public ClientCursorSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
