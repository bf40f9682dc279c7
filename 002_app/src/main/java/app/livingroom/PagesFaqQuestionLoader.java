package app.livingroom;

/**
 * Loads one FAQ question for the visitor vote screen: the GraphQL client runs the query, the task
 * manager runs it in the background, and failures go to the error logger.
 */
public final class PagesFaqQuestionLoader {
    public final GraphServiceClient graphService;
    public final BackgroundTaskManager fetcher;
    public final ErrorReporter7 errorLogger;

    public PagesFaqQuestionLoader(InjectorLike injector) {
        this.graphService = GraphServiceClient.get(injector);
        this.fetcher = BackgroundTaskManager.get(injector);
        this.errorLogger = LoggerProvider2.get(injector);
    }
}
