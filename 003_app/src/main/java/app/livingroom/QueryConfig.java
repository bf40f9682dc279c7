package app.livingroom;

/** Names the GraphQL query or mutation a request runs. */
public final class QueryConfig {
    public final String name;

    public QueryConfig(String name) {
        this.name = name;
    }
}
