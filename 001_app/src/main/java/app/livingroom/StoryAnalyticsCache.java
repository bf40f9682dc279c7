package app.livingroom;

/** The story analytics cache the injector makes from what it is given. */
public final class StoryAnalyticsCache {
    public final InjectorContext injector;
    /** The scope the service provider keeps this binding's instances in. */
    public static UserScope sScope;

    public StoryAnalyticsCache(InjectorContext injector) {
        this.injector = injector;
    }
}
