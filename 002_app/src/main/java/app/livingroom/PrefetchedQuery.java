package app.livingroom;

/** A news feed query built ahead of the fetch that uses it. */
public final class PrefetchedQuery {
    private final GraphQLQuery2 query;

    public PrefetchedQuery(GraphQLQuery2 query) {
        this.query = query;
    }

    public final Object getValue() {
        return this.query;
    }
}
