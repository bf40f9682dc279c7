package app.livingroom;

public final class FeaturesMetaSignal extends SignalBase {
  /**
   * FeedSignals registers this as "features_meta" with length 11.
   */
  public FeaturesMetaSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
