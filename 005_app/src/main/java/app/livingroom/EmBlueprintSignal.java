package app.livingroom;

public final class EmBlueprintSignal extends SignalBase {
  /**
   * FeedSignals registers this as "em_blueprint".
   */
  public EmBlueprintSignal(final String name) {
    super(name);
  }
}
