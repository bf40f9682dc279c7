package app.livingroom;

/**
 * Pages through the members suggested for a user's group picker; the user id is the query's only
 * parameter.
 */
public final class SuggestionsFetcher extends BaseFetchQuery {
    public final String userId;

    public SuggestionsFetcher(BackgroundTaskManager taskManager, String userId, GraphServiceClient graphClient, FetchFilter fetchFilter) {
        super(taskManager, graphClient, fetchFilter);
        this.userId = userId;
    }
}
