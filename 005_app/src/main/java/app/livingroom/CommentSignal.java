package app.livingroom;

public final class CommentSignal extends SignalBase {
  /**
   * FeedSignals registers this as "comment" with length 2.
   */
  public CommentSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
