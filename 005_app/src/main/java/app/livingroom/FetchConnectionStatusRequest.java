package app.livingroom;

import com.facebook.http.interfaces.RequestPriority;

import java.util.concurrent.Callable;

/**
 * Loads a page's Instagram connection status: its onboarding settings and linked account. It
 * always goes to the network, since the link may just have changed.
 */
public final class FetchConnectionStatusRequest implements Callable {
    // An index of this query's own, for no file gives its index among the app's queries.
    public static final int QUERY_INDEX = "FetchPageInstagramConnectionStatusQuery".hashCode();

    public final BookNowDataManager repository;
    public final String pageId;

    public FetchConnectionStatusRequest(final BookNowDataManager bookNowDataManager, final String pageId) {
        this.repository = bookNowDataManager;
        this.pageId = pageId;
    }

    @Override
    public final Object call() {
        final GraphQlQueryString query = new GraphQlQueryString(QUERY_INDEX);
        query.setParam("page_id", this.pageId);
        final GraphQLRequest request = GraphQLRequest.create(query);
        request.setPriority(RequestPriority.INTERACTIVE);
        request.setFetchPolicy(GraphQlCachePolicy.NETWORK_ONLY);
        return this.repository.graphQlService.execute(request);
    }
}
