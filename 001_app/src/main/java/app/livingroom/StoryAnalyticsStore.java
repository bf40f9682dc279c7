package app.livingroom;

/** The story analytics store the injector makes from what it is given. */
public final class StoryAnalyticsStore {
    public final InjectorContext injector;
    /** The scope the service provider keeps this binding's instances in. */
    public static UserScope sScope;

    public StoryAnalyticsStore(InjectorContext injector) {
        this.injector = injector;
    }
}
