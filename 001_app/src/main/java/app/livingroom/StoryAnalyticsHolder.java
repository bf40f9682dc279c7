package app.livingroom;

/** The story analytics holder the injector makes from what it is given. */
public final class StoryAnalyticsHolder {
    public final InjectorContext injector;
    /** The scope the service provider keeps this binding's instances in. */
    public static UserScope sScope;

    public StoryAnalyticsHolder(InjectorContext injector) {
        this.injector = injector;
    }
}
