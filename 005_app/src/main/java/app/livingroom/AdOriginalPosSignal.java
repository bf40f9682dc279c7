package app.livingroom;

public final class AdOriginalPosSignal extends SignalBase {
  /**
   * FeedSignals registers this as "ad_original_pos" with length 3.
   */
  public AdOriginalPosSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
