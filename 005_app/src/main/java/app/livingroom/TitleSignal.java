package app.livingroom;

public final class TitleSignal extends SignalBase {
  /**
   * FeedSignals registers this as "title" with length 20.
   */
  public TitleSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
