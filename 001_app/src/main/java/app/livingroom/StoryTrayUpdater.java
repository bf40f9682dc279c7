package app.livingroom;

/** The story tray updater the injector makes from what it is given. */
public final class StoryTrayUpdater {
    public final InjectorContext injector;

    public StoryTrayUpdater(InjectorContext injector) {
        this.injector = injector;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile StoryTrayUpdater sInstance;
}
