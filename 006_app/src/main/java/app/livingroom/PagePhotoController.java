package app.livingroom;

/**
 * Changes the profile and cover photos of pages, with the services of context.
 */
public final class PagePhotoController {
    public final InjectorLike context;
    public final PagePhotoUpdater profilePhotoUpdater = new PagePhotoUpdater();
    public final PagePhotoUpdater coverPhotoUpdater = new PagePhotoUpdater();

    public PagePhotoController(InjectorLike context) {
        this.context = context;
    }
}
