package app.livingroom;

/**
 * The options stories of a reaction surface are fetched and shown with, read through the
 * injector it was made with.
 */
public final class StoryOptions {
    public final InjectorLike injector;

    public StoryOptions(InjectorLike injector) {
        this.injector = injector;
    }
}
