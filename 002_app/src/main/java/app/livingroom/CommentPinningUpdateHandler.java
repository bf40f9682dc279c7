package app.livingroom;

import com.google.common.base.Objects;

/**
 * Adds a comment for the received text item to the comment view when the item belongs to the current
 * queue source, and hides the nullstate.
 */
public final class CommentPinningUpdateHandler extends EventSubscriber {

  public final AnnouncementController controller;


  public CommentPinningUpdateHandler(AnnouncementController controller) {
    this.controller = controller;
  }

  @Override
  public Class getEventClass() {
    return EntitizedTextItem.class;
  }

  @Override
  public void handleEvent(Event event) {
    EntitizedTextItem entitizedTextItem = (EntitizedTextItem) event;
    // If the queue source or its info is missing, the tag is compared with null. Only an untagged
    // item then passes.
    if (controller.commentList != null && Objects.equal(
        entitizedTextItem.tag,
        controller.queueSource == null ? null : controller.queueSource.livingRoomInfo == null ? null : controller.queueSource.livingRoomInfo.getId())) {

      controller.commentList.addComment(new LivingRoomPlayerEvent(entitizedTextItem.ranges));
      // Any accepted comment hides the nullstate, even if it was never shown.
      controller.nullstateController.hide();
    }
  }
}
