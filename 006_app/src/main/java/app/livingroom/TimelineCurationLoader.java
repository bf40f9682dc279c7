package app.livingroom;

/** Loads the posts a timeline's owner can curate; reaches its services through the injector. */
public final class TimelineCurationLoader {
    public final InjectorContext injector;

    public TimelineCurationLoader(InjectorContext injector) {
        this.injector = injector;
    }

    public static TimelineCurationLoader get(InjectorContext injector) {
        return new TimelineCurationLoader(injector);
    }
}
