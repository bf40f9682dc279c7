package app.livingroom;

public final class HeaderSignal extends SignalBase {
  /**
   * FeedSignals registers this as "header" with length 20 and flagged.
   */
  public HeaderSignal(final String name, final int maxLength, final boolean flagged) {
    super(name, maxLength, flagged);
  }
}
