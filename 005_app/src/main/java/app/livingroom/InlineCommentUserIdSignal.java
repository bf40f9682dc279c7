package app.livingroom;

public final class InlineCommentUserIdSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "inline_comment_user_id" with length 10. The FeedSignals passed in is still under construction; its maps are unset.
   */
  public InlineCommentUserIdSignal(final FeedSignals signals, final String name, final int maxLength) {
    super(name, maxLength);
    this.signals = signals;
  }
}
