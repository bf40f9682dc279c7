package app.livingroom;

public final class SelectToVpvSignal extends SignalBase {
  /**
   * FeedSignals registers this as "select_to_vpv" with length 8.
   */
  public SelectToVpvSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
