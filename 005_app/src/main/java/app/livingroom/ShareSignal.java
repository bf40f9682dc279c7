package app.livingroom;

public final class ShareSignal extends SignalBase {
  /**
   * FeedSignals registers this as "share" with length 2.
   */
  public ShareSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
