package app.livingroom;

public final class AdOriginalDistSignal extends SignalBase {
  /**
   * FeedSignals registers this as "ad_original_dist" with length 2.
   */
  public AdOriginalDistSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
