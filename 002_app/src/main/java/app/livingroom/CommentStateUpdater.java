/*
 * Stores new props as the host's primary selection state. When includeComments is true, it then
 * calls CommentHost2.refreshComments with false, after the props are already in place.
 */
package app.livingroom;

public final class CommentStateUpdater {
  public final CommentHost2 host;

  public CommentStateUpdater(CommentHost2 helper) {
    super();

    this.host = helper;
  }

  public final void updateState(FeedProps params, boolean includeComments) {
    this.host.selectionState.primaryState = params;
    if (includeComments) {
      CommentHost2.refreshComments(this.host, false);
    }
  }
}
