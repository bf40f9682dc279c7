package app.livingroom;

/**
 * Hands every database the one factory they are all built with.
 */
public final class DatabaseFactories {
    private static final DatabaseFactory INSTANCE = new DatabaseFactory();

    private DatabaseFactories() {
    }

    public static DatabaseFactory get(InjectorContext injectorContext) {
        return INSTANCE;
    }
}
