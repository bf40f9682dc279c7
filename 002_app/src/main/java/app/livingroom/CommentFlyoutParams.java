/*
 * Immutable bundle of the controller, the comment event and the SectionContext, so they can be
 * passed as one value. The SectionContext is stored in the field named listener.
 */
package app.livingroom;

import com.facebook.litho.sections.SectionContext;

public final class CommentFlyoutParams {
  public final CommentEvent event;
  public final SectionContext listener;
  public final FeedbackController owner;

  public CommentFlyoutParams(
      FeedbackController controller,
      CommentEvent event,
      SectionContext context) {
    this.owner = controller;
    this.event = event;
    this.listener = context;
  }
}
