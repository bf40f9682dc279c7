package app.livingroom;

/** Keeps the state of the app the service provider hands out, made once for the app. */
public final class AppStateManager {
    public final InjectorContext injector;

    public AppStateManager(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile AppStateManager sSingleton;

    /** The one app state manager of the app, made from the application injector on first use. */
    public static AppStateManager getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (AppStateManager.class) {
                if (sSingleton == null) {
                    sSingleton = new AppStateManager(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
