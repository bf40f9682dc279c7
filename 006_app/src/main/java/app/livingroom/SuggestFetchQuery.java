package app.livingroom;

import com.facebook.inject.APAProviderShapeFactory;

/**
 * Pages through a group's members matching the search text; with suggestAdmins set the list is
 * the one an admin is suggested from.
 */
public final class SuggestFetchQuery extends BaseFetchQuery {
    public final APAProviderShapeFactory providerFactory;
    public final String groupFeedId;
    public final String searchText;
    public final boolean suggestAdmins;
    public final Integer profilePictureSize;
    public final String callerName;

    public SuggestFetchQuery(APAProviderShapeFactory providerFactory, BackgroundTaskManager taskManager, String groupFeedId, String searchText, boolean suggestAdmins, Integer profilePictureSize, GraphServiceClient graphClient, FetchFilter fetchFilter, String callerName) {
        super(taskManager, graphClient, fetchFilter, !searchText.isEmpty());
        this.providerFactory = providerFactory;
        this.groupFeedId = groupFeedId;
        this.searchText = searchText;
        this.suggestAdmins = suggestAdmins;
        this.profilePictureSize = profilePictureSize;
        this.callerName = callerName;
    }
}
