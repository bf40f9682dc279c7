package app.livingroom;

public final class LoadToVpvSignal extends SignalBase {
  /**
   * FeedSignals registers this as "load_to_vpv" with length 8.
   */
  public LoadToVpvSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
