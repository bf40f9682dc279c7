package app.livingroom;

/** The story highlight cache the injector makes from what it is given. */
public final class StoryHighlightCache {
    public final InjectorContext injector;

    public StoryHighlightCache(InjectorContext injector) {
        this.injector = injector;
    }
}
