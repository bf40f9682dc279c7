package app.livingroom;

/** Shows the announcements compact while a guest invite is out and full size again after it. */
public final class AnnouncementInviteObserver extends CtaStateObserver {
    public final AnnouncementController controller;

    public AnnouncementInviteObserver(AnnouncementController controller) {
        this.controller = controller;
    }
}
