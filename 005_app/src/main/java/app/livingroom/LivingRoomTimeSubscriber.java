/*
 * Handles LivingRoomTimeEvent, with the event class fixed by VideoTimeSubscriber, for a given
 * living room controller. While the controller is active and viewer info is present, each event's
 * position, as a decimal string, and its key are added as a reaction with that viewer info.
 * Otherwise the event is dropped.
 */
package app.livingroom;

public final class LivingRoomTimeSubscriber extends VideoTimeSubscriber {
  public final LivingRoomController livingRoomController;
  public final LivingRoomViewerInfo viewerInfo;

  public LivingRoomTimeSubscriber(LivingRoomController livingRoomController, LivingRoomViewerInfo livingRoomViewerInfo) {
    this.livingRoomController = livingRoomController;
    this.viewerInfo = livingRoomViewerInfo;
  }

  @Override
  public final void onEvent(PlayerEvent playerEvent) {
    LivingRoomTimeEvent event = (LivingRoomTimeEvent) playerEvent;
    // viewerInfo is fixed at construction, so a null passed in turns this subscriber off for good.
    if (this.livingRoomController.isActive() && this.viewerInfo != null) {
      LivingRoomController livingRoomController = this.livingRoomController;
      int i = event.position;
      livingRoomController.addReaction(new DrawableRequest(RequestKind.DEFAULT, String.valueOf(i)), event.key, this.viewerInfo);
    }
  }
}
