package app.livingroom;

public final class HierarchySignal extends SignalBase {
  /**
   * FeedSignals registers this as "hierarchy" with flagged.
   */
  public HierarchySignal(final String name, final boolean flagged) {
    super(name, flagged);
  }
}
