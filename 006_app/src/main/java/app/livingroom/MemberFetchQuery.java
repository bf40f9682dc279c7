/*
 * Bundles one member query: the group by feed id and name, the search text, the picture size and
 * the caller's name. The task manager, GraphQL client and fetch filter go to the base query.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeFactory;

/** Pages through the members of a named group matching the search text. */
public final class MemberFetchQuery extends BaseFetchQuery {
    public final APAProviderShapeFactory providerFactory;
    public final String groupFeedId;
    public final String groupName;
    public final String searchText;
    public final int profilePictureSize;
    public final String callerName;

    public MemberFetchQuery(APAProviderShapeFactory providerFactory, BackgroundTaskManager taskManager, GraphServiceClient graphClient, String groupFeedId, String groupName, String searchText, int profilePictureSize, FetchFilter fetchFilter, String callerName) {
        // searchText must be non-null. The base query's last argument is false when searchText is
        // empty and true for any text, such as ann.
        super(taskManager, graphClient, fetchFilter, !searchText.isEmpty());
        this.providerFactory = providerFactory;
        this.groupFeedId = groupFeedId;
        this.groupName = groupName;
        this.searchText = searchText;
        this.profilePictureSize = profilePictureSize;
        this.callerName = callerName;
    }
}
