/*
 * Holds what one search of a group's blocked people needs: the group, the search text, the picture
 * size and the caller's name. The task manager, graph client and filter are passed on to
 * BaseFetchQuery.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeFactory;

/** Pages through the people blocked from a group, matching the search text. */
public final class BlockedFetchQuery extends BaseFetchQuery {
    public final APAProviderShapeFactory providerFactory;
    public final String groupFeedId;
    public final String searchText;
    public final Integer profilePictureSize;
    public final String callerName;

    public BlockedFetchQuery(APAProviderShapeFactory providerFactory, BackgroundTaskManager taskManager, String groupFeedId, String searchText, Integer profilePictureSize, GraphServiceClient graphClient, FetchFilter fetchFilter, String callerName) {
        // The base query's flag is true only when there is search text to match.
        super(taskManager, graphClient, fetchFilter, !searchText.isEmpty());
        this.providerFactory = providerFactory;
        this.groupFeedId = groupFeedId;
        this.searchText = searchText;
        this.profilePictureSize = profilePictureSize;
        this.callerName = callerName;
    }
}
