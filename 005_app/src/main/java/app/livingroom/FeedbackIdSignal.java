package app.livingroom;

public final class FeedbackIdSignal extends SignalBase {
  /**
   * FeedSignals registers this as "feedback_id".
   */
  public FeedbackIdSignal(final String name) {
    super(name);
  }
}
