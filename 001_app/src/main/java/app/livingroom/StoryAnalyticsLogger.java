package app.livingroom;

/** The story analytics logger the injector makes from what it is given. */
public final class StoryAnalyticsLogger {
    public final InjectorContext injector;

    public StoryAnalyticsLogger(InjectorContext injector) {
        this.injector = injector;
    }
}
