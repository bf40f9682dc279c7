package app.livingroom;

public final class ServerInsertPosSignal extends SignalBase {
  /**
   * FeedSignals registers this as "server_insert_pos" with length 3.
   */
  public ServerInsertPosSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
