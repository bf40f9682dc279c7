package app.livingroom;

public class CommentaryAction {
    public final AnnouncementController announcementController;

    public CommentaryAction(AnnouncementController announcementController) {
        this.announcementController = announcementController;
    }
}
