package app.livingroom;

/**
 * Sends a page's get-quote forms to the server.
 */
public final class GetQuoteRepository {
    public final BackgroundTaskManager graphQlService;
    public final GraphServiceClient requestFactory;

    public GetQuoteRepository(InjectorLike injector) {
        this.graphQlService = BackgroundTaskManager.get(injector);
        this.requestFactory = GraphServiceClient.get(injector);
    }
}
