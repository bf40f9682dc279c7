/*
 * On a delete event, passes the event's comment to the shared state's callback when the held
 * comment's AHx() equals the event comment's. With no held comment, or no match, the event is
 * dropped.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public final class CommentDeleteHandler2 implements EventSubscriber7 {
  public final CommentFeedbackState controller;

  public CommentDeleteHandler2(CommentFeedbackState controller) {
    this.controller = controller;
  }

  @Override
  public final void handleEvent(Object rawEvent) {
    CommentDeleteEvent event = (CommentDeleteEvent) rawEvent;
    GraphQLComment comment = event.comment;
    if (controller.comment != null
        && StringUtil.equalsNullSafe(
            comment.AHx(),
            controller.comment.AHx())) {
      controller.callback.apply(comment);
    }
  }
}
