package app.livingroom;

public final class StringConstSignal extends SignalBase {
  /**
   * FeedSignals registers this as its name with not flagged.
   */
  public StringConstSignal(final String name, final boolean flagged) {
    super(name, flagged);
  }
}
