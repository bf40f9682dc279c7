package app.livingroom;

/** The story tray event logger the injector makes from what it is given. */
public final class StoryTrayEventLogger {
    public final InjectorContext injector;

    public StoryTrayEventLogger(InjectorContext injector) {
        this.injector = injector;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile StoryTrayEventLogger sInstance;
}
