package app.livingroom;

/** The viewer sheet logger the injector makes from what it is given. */
public final class ViewerSheetLogger {
    public final InjectorContext injector;

    public ViewerSheetLogger(InjectorContext injector) {
        this.injector = injector;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile ViewerSheetLogger sInstance;
}
