/*
 * On each RecognizedUserEvent, sets the comment list's title to the event's value.
 */
package app.livingroom;

public final class LivingRoomHandler2 extends EventSubscriber5 {
    public final AnnouncementController controller;

    public LivingRoomHandler2(AnnouncementController announcementController) {
        this.controller = announcementController;
    }

    @Override
    public final Class getEventClass() {
        return RecognizedUserEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        RecognizedUserEvent recognizedUserEvent = (RecognizedUserEvent) event;
        CommentListView commentListView = this.controller.commentList;
        // The event is ignored while the controller has no comment list.
        if (commentListView != null) {
            commentListView.setTitle(recognizedUserEvent.value);
        }
    }
}
