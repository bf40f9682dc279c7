/*
 * Holds what the FAQ lookup needs: a GraphQL executor for the query, a background task manager to
 * run it, an error reporter, and the request that waits on the result.
 */
package app.livingroom;

public final class FaqFetcher {
    public final BackgroundTaskManager mutationExecutor;
    public final GraphQLExecutor queryExecutor;
    /**
     * Set by PageActionHandler before each lookup and read back by FaqQueryCallback; a new lookup
     * overwrites it.
     */
    public PageActionRequest pendingRequest;
    public final ErrorReporter errorReporter;

    public FaqFetcher(final InjectorContext injectorContext) {
        super();
        this.queryExecutor = GraphQLExecutor.get(injectorContext);
        this.mutationExecutor = BackgroundTaskManager.get(injectorContext);
        this.errorReporter = ErrorReporter.getInstance(injectorContext);
    }
}
