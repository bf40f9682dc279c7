package app.livingroom;

public final class NetworkToVpvSignal extends SignalBase {
  /**
   * FeedSignals registers this as "network_to_vpv" with length 8.
   */
  public NetworkToVpvSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
