/*
 * Builds and runs the paged all-videos GraphQL query for a PagesVideosTabFragment, reading the
 * page id, the viewer setting and endCursor from the tab at call time. fetchAllVideos hands it to
 * BackgroundTaskManager, and its result goes to AllVideosFetchCallback.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShapeQuery;

import java.util.concurrent.Callable;

public final class AllVideosFetcher
    implements Callable
{
    public final PagesVideosTabFragment tab;

    public AllVideosFetcher(PagesVideosTabFragment tab)
    {
        this.tab = tab;
    }

    @Override
    public final Object call()
    {
        PagesVideosTabFragment pagesVideosTabFragment = this.tab;
        GraphServiceClient graphServiceClient = pagesVideosTabFragment.graphQlService;
        GraphQLQuery2 allVideosFetchQuery = new GQSQStringShapeQuery(820);
        allVideosFetchQuery.setBooleanParam("use_deprecated_can_viewer_like", tab.viewerInfo.useDeprecatedCanViewerLike());
        allVideosFetchQuery.setStringParam("node_id", Long.toString(tab.pageId));
        allVideosFetchQuery.setStringParam("enable_hd", Boolean.toString(true));
        allVideosFetchQuery.setEnumParam("media_type", ImageFormat.IMAGEWEBP);
        // Each page requests 9 videos.
        allVideosFetchQuery.setIntParam("count", Integer.valueOf(9));
        // endCursor is null on the first page or after a refresh, so "after" is omitted and the
        // query starts from the beginning.
        String cursor = tab.endCursor;
        if (cursor != null)
            allVideosFetchQuery.setStringParam("after", cursor);
        return graphServiceClient.execute(GraphQLRequest.build(allVideosFetchQuery));
    }
}
