package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/** A page seen as the public sees it: the page's reaction surface for its owner. */
public class PublicViewReactionFragment extends BaseReactionFragment {
    public ReactionQueryService queryService;
    public String queryId;
    public long ownerId;
    public String ownerIdString;
    public FeedMenuHelper fetcher;
    public APAProviderShape0S0000000 fetcherProvider;
    public PublicViewDataSource dataSource;
}
