/*
 * Holds one process-wide AppLifecycleState, created on the first getInstance from the injector's
 * application context, so its lifecycle callbacks are registered once.
 */
package app.livingroom;

/** The app's lifecycle times, as the device state signals read them (service 24881). */
public final class AppLifecycleTracker {
    private static volatile AppLifecycleTracker instance;
    public final AppLifecycleState appState;

    private AppLifecycleTracker(AppLifecycleState appState) {
        this.appState = appState;
    }

    public static final AppLifecycleTracker getInstance(InjectorContext injector) {
        // Double-checked locking on the volatile field. Later calls return the first instance
        // whatever injector they pass.
        if (instance == null) {
            synchronized (AppLifecycleTracker.class) {
                if (instance == null) {
                    instance = new AppLifecycleTracker(new AppLifecycleState(ContextProvider.getApplicationContext(injector)));
                }
            }
        }
        return instance;
    }
}
