package app.livingroom;

/**
 * Pages through the default member list a picker shows before anything is typed; the user id is
 * the query's parameter.
 */
public final class MemberSearchFetcher extends BaseFetchQuery {
    public final String userId;
    /** Whether the listener keeps hearing when later pages start and stop loading. */
    public final boolean keepLoadingListenerActive;

    public MemberSearchFetcher(BackgroundTaskManager taskManager, String userId, GraphServiceClient graphClient, SearchCallbackWrapper callback, boolean keepLoadingListenerActive) {
        super(taskManager, graphClient, callback);
        this.userId = userId;
        this.keepLoadingListenerActive = keepLoadingListenerActive;
    }
}
