/*
 * Builds the GraphQL request for the stories viewer sheet and offers a factory for an instance
 * that holds an injector scope snapshot.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

public final class StoriesViewerSheetQueries {

    public ScopeSnapshot scopeSnapshot;

    private StoriesViewerSheetQueries(InjectorLike injector) {
        scopeSnapshot = new ScopeSnapshot(9, injector);
    }

    public static final StoriesViewerSheetQueries create(
            InjectorLike injector) {
        return new StoriesViewerSheetQueries(injector);
    }

    /**
     * Fills a new query shape with the bucket id, the fixed STORIES_VIEWER_SHEET string, the
     * replace-if-cached flag, and include_new_viewer_list set from paginateViewers. It then wraps
     * the shape in a request with the default cache policy, so each call returns a new request.
     */
    public static GraphQLRequest getQueryRequest(
            String bucketId,
            boolean paginateViewers,
            boolean replaceIfCached) {
        GQSQStringShape0S0000000_0 queryRequest = new GQSQStringShape0S0000000_0(67);
        queryRequest.putStringArgument(bucketId, 105);
        queryRequest.putStringArgument("STORIES_VIEWER_SHEET", 72);
        queryRequest.putBooleanArgument(replaceIfCached, 62);
        queryRequest.putBoolean("include_new_viewer_list", paginateViewers);
        GraphQLRequest request = GraphQLRequest.create(queryRequest);
        request.setCachePolicy(CachePolicy4.DEFAULT);
        return request;
    }
}
