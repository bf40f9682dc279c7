package app.livingroom;

/**
 * Pages through a group's members whose accounts were deactivated lately, matching the search
 * text.
 */
public final class RecentlyDeactivatedFetchQuery extends BaseFetchQuery {
    public final String groupFeedId;
    public final String searchText;
    public final Integer profilePictureSize;

    public RecentlyDeactivatedFetchQuery(BackgroundTaskManager taskManager, String groupFeedId, String searchText, Integer profilePictureSize, GraphServiceClient graphClient, FetchFilter fetchFilter) {
        super(taskManager, graphClient, fetchFilter, !searchText.isEmpty());
        this.groupFeedId = groupFeedId;
        this.searchText = searchText;
        this.profilePictureSize = profilePictureSize;
    }
}
