package app.livingroom;

public final class EmCategorySignal extends SignalBase {
  /**
   * FeedSignals registers this as "em_category".
   */
  public EmCategorySignal(final String name) {
    super(name);
  }
}
