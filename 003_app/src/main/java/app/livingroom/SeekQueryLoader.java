package app.livingroom;

/**
 * Runs the search queries of the prewarm store through the GraphQL client.
 */
public final class SeekQueryLoader {
    public final GraphQLQueryExecutor executor;

    public SeekQueryLoader(InjectorContext context) {
        this.executor = GraphQLQueryExecutor.getInstance(context);
    }
}
