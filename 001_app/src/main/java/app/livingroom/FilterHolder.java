package app.livingroom;

/** The filter holder the injector makes from what it is given. */
public final class FilterHolder {
    public final InjectorContext injector;

    public FilterHolder(InjectorContext injector) {
        this.injector = injector;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile FilterHolder sInstance;
}
