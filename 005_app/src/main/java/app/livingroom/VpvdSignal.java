package app.livingroom;

public final class VpvdSignal extends SignalBase {
  /**
   * FeedSignals registers this as "vpvd" with length 15.
   */
  public VpvdSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
