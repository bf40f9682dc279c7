package app.livingroom;

/** The story prefetch logger the injector makes from what it is given. */
public final class StoryPrefetchLogger {
    public final InjectorContext injector;

    public StoryPrefetchLogger(InjectorContext injector) {
        this.injector = injector;
    }
}
