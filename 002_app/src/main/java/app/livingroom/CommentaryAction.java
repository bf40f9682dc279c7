package app.livingroom;

public class CommentaryAction extends LiveCtaAction {
    public final AnnouncementController announcementController;
    public final EventBus eventBus;

    public CommentaryAction(AnnouncementController announcementController) {
        this.announcementController = announcementController;
        this.eventBus = EventBus.getInstance(announcementController.injector);
    }
}
