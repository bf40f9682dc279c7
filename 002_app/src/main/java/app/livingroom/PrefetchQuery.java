package app.livingroom;

/**
 * One Relay query to prefetch: its name and id, the serialized variables, and the key its result
 * is cached under (the id, joined with the variables when there are any).
 */
public final class PrefetchQuery {
    public final String name;
    public final String queryId;
    public final String variablesKey;
    public final String cacheKey;

    public PrefetchQuery(String name, String queryId, String variablesKey, String cacheKey) {
        this.name = name;
        this.queryId = queryId;
        this.variablesKey = variablesKey;
        this.cacheKey = cacheKey;
    }
}
