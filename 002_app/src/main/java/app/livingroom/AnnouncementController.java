package app.livingroom;

/**
 * Presents a live video's comments and announcements: the comment list, the pinned comment and
 * the nullstate, bound to the comment queue currently shown.
 */
public class AnnouncementController {
    public final InjectorContext injector;

    public AnnouncementController(InjectorContext injector) {
        this.injector = injector;
    }
}
