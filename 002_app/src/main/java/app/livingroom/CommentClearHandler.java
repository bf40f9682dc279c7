/*
 * Reacts to a comment event by calling the shared state's callback with null. It does this only
 * when that state holds a comment whose AHx() value matches the event comment's; otherwise the
 * event is ignored.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public final class CommentClearHandler implements EventSubscriber7 {
  public final CommentFeedbackState controller;

  public CommentClearHandler(CommentFeedbackState controller) {
    this.controller = controller;
  }

  @Override
  public final void handleEvent(Object rawEvent) {
    CommentEventBase event = (CommentEventBase) rawEvent;
    GraphQLComment comment = event.comment;
    if (controller.comment != null
        && StringUtil.equalsNullSafe(
            comment.AHx(),
            controller.comment.AHx())) {
      controller.callback.apply(null);
    }
  }
}
