package app.livingroom;

public final class ClientPosSignal extends SignalBase {
  /**
   * FeedSignals registers this as "client_pos" with length 3.
   */
  public ClientPosSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
