package app.livingroom;

public final class NetworkBatchIdSignal extends SignalBase {
  /**
   * FeedSignals registers this as "network_batch_id" with length 2.
   */
  public NetworkBatchIdSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
