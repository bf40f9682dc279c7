/*
 * Holds one final reference to a CommentsFunnelSession, named owner.
 */
package app.livingroom;

public final class FeedbackHolder {
  public final CommentsFunnelSession owner;

  public FeedbackHolder(CommentsFunnelSession session) {
    owner = session;
  }
}
