package app.livingroom;

public final class ActorSignal extends SignalBase {
  /**
   * FeedSignals registers this as "actor".
   */
  public ActorSignal(final String name) {
    super(name);
  }
}
