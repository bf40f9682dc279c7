package app.livingroom;

/**
 * Provides the configuration the live persistence database is opened with: the same one the other
 * databases here are built with.
 */
public final class LivePersistenceDatabaseModule {
    private LivePersistenceDatabaseModule() {
    }

    public static DatabaseConfig provideDatabaseConfig(InjectorContext injector) {
        return new NoOpBootstrapListener();
    }
}
