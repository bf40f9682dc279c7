package app.livingroom;

public final class NetworkLatencySignal extends SignalBase {
  /**
   * FeedSignals registers this as "network_latency" with length 8.
   */
  public NetworkLatencySignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
