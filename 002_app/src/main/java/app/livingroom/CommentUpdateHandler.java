/*
 * On an update event, passes the updated comment to the shared state's callback when the held
 * comment's AHx() equals the event comment's. With no held comment, or no match, the event is
 * dropped.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public final class CommentUpdateHandler implements EventSubscriber7 {
  public final CommentFeedbackState controller;

  public CommentUpdateHandler(CommentFeedbackState controller) {
    this.controller = controller;
  }

  @Override
  public final void handleEvent(Object rawEvent) {
    CommentUpdateEvent event = (CommentUpdateEvent) rawEvent;
    GraphQLComment comment = event.comment;
    if (controller.comment != null
        && StringUtil.equalsNullSafe(
            comment.AHx(),
            controller.comment.AHx())) {
      controller.callback.apply(comment);
    }
  }
}
