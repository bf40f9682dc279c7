package app.livingroom;

public final class OrganicInsertPosSignal extends SignalBase {
  /**
   * FeedSignals registers this as "organic_insert_pos" with length 3.
   */
  public OrganicInsertPosSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
