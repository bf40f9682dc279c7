package app.livingroom;

/**
 * Pages through the members matching one search query for a user's picker; each start runs the
 * query again from its first page.
 */
public final class SearchFetchQuery extends BaseFetchQuery {
    public final String userId;
    public final String query;

    public SearchFetchQuery(BackgroundTaskManager taskManager, String userId, String query, GraphServiceClient graphClient, FetchFilter fetchFilter) {
        super(taskManager, graphClient, fetchFilter, Boolean.TRUE);
        this.userId = userId;
        this.query = query;
    }

    public final void start() {
        execute();
    }
}
