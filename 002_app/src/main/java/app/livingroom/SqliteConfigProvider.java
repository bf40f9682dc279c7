package app.livingroom;

/**
 * The connection setup of the search bootstrap database: none, as for the other databases here.
 */
public final class SqliteConfigProvider {
    private static final DatabaseConfig CONFIG = new NoOpBootstrapListener();

    public static DatabaseConfig getConfig(InjectorContext injectorContext) {
        return CONFIG;
    }
}
