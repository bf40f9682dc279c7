package app.livingroom;

public final class CreateSignal extends SignalBase {
  /**
   * FeedSignals registers this as "create" with length 14.
   */
  public CreateSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
