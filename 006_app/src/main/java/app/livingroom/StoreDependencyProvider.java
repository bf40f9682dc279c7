package app.livingroom;

/**
 * Gives the app-wide stores what they depend on; made once, when the first store is made.
 */
public final class StoreDependencyProvider {
    private static volatile StoreDependencyProvider sInstance;

    private StoreDependencyProvider() {
    }

    public static StoreDependencyProvider getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (StoreDependencyProvider.class) {
                if (sInstance == null) {
                    sInstance = new StoreDependencyProvider();
                }
            }
        }
        return sInstance;
    }
}
