/*
 * Listens for ShowBottomSheetEvent on behalf of one SocialButtonController. When the event's
 * target id equals the id of the item the controller has bound, it logs the action with the
 * performance logger and then opens that controller's bottom sheet. Events for other items, or
 * events that arrive while nothing is bound, are ignored.
 */
package app.livingroom;

import com.google.common.base.Objects;

public final class BottomSheetEventHandler extends EventSubscriber5 {
   public final SocialButtonController sheetController;

   public BottomSheetEventHandler(SocialButtonController sheetController) {
      this.sheetController = sheetController;
   }

   public final Class getEventClass() {
      return ShowBottomSheetEvent.class;
   }

   public final void handleEvent(Event event) {
      ShowBottomSheetEvent showEvent = (ShowBottomSheetEvent)event;
      // The bound data is read again on each event, so a rebind between events changes which
      // target id is accepted.
      Object data = ((ViewBindingController)(Object)this.sheetController).data;
      if (data != null) {
         FeedbackInput input = (FeedbackInput)data;
         // Only show the sheet when the event targets the currently bound item.
         if (input.getInfo() != null && Objects.equal(showEvent.targetId, input.getInfo().getId())) {
            SocialButtonController controller = this.sheetController;
            LivingRoomInfo info = ((FeedbackInput)((ViewBindingController)(Object)controller).data).getInfo();
            ((LivingRoomPerformanceLogger)ServiceLocator.getService(11, 9033, controller.injector)).logAction(info.getId(), ((FeedbackInput)((ViewBindingController)(Object)this.sheetController).data).trackingId);
            this.sheetController.showBottomSheet();
         }
      }

   }
}
