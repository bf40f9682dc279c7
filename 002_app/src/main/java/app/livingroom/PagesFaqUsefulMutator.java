/*
 * Bundles what the mark-useful mutation needs: a GraphServiceClient, a BackgroundTaskManager, a
 * viewer context Provider and an error reporter, each resolved from the injector once at
 * construction.
 */
package app.livingroom;

public final class PagesFaqUsefulMutator
{

    public final GraphServiceClient requestFactory;
    public final BackgroundTaskManager graphQlService;
    public final Provider viewerContextProvider;
    public final ErrorReporter7 mutationLogger;

    public PagesFaqUsefulMutator(InjectorLike injectorlike)
    {
        viewerContextProvider = ViewerContextProvider.get(injectorlike);
        graphQlService = BackgroundTaskManager.get(injectorlike);
        requestFactory = GraphServiceClient.get(injectorlike);
        mutationLogger = LoggerProvider2.get(injectorlike);
    }
}
