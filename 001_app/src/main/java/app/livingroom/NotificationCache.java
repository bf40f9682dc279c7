package app.livingroom;

/** The notification cache the injector makes from what it is given. */
public final class NotificationCache {
    public final InjectorContext injector;

    public NotificationCache(InjectorContext injector) {
        this.injector = injector;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile NotificationCache sInstance;
}
