/*
 * Holds the services and state for creating a missing FAQ section. That means the title provider
 * and the task manager and GraphQL executor that send the mutation. It also holds an error
 * reporter and the request parked in pendingCreate.
 */
package app.livingroom;

public final class FaqSectionCreator
{
    public final ViewerContextProvider titleProvider;
    public final BackgroundTaskManager mutationExecutor;
    public final GraphQLExecutor queryBuilder;
    public final ErrorReporter errorReporter;
    /**
     * Written by FaqQueryCallback before the mutation is submitted; a later write replaces an
     * earlier request.
     */
    public PendingFaqCreate pendingCreate;
    
    public FaqSectionCreator(final InjectorContext injectorContext) {
        super();
        this.titleProvider = ViewerContextProvider2.getInstance(injectorContext);
        this.mutationExecutor = BackgroundTaskManager.get(injectorContext);
        this.queryBuilder = GraphQLExecutor.get(injectorContext);
        this.errorReporter = ErrorReporter.getInstance(injectorContext);
    }
}
