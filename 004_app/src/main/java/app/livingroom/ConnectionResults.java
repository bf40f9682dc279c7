package app.livingroom;

/**
 * A connection extracted from a query result, with whether it came from the cache.
 */
public final class ConnectionResults {
    public final Object connection;
    public final boolean fromCache;

    private ConnectionResults(Object connection, boolean fromCache) {
        this.connection = connection;
        this.fromCache = fromCache;
    }

    public static ConnectionResults of(Object connection, boolean fromCache) {
        return new ConnectionResults(connection, fromCache);
    }
}
