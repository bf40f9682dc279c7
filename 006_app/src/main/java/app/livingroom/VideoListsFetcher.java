/*
 * Builds and runs the paged video-list query when fetchVideoLists starts a request. It reads the
 * tab's page id, viewer setting, primary media type and endCursor at call time, and its result
 * goes to VideoListsFetchCallback.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShapeQuery;

import java.util.concurrent.Callable;

public final class VideoListsFetcher implements Callable
{
    public final boolean forceRefresh;
    public final PagesVideosTabFragment tab;

    public VideoListsFetcher(PagesVideosTabFragment tab, boolean forceRefresh)
    {
        this.tab = tab;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object call()
    {
        PagesVideosTabFragment pagesVideosTabFragment = this.tab;
        GraphServiceClient graphQlService = pagesVideosTabFragment.graphQlService;
        // The refresh flag is reused as should_fetch_videos, so a continuation call with refresh
        // false sends it as false.
        boolean shouldFetchVideos = this.forceRefresh;
        GraphQLQuery2 videoListsFetchQuery = new GQSQStringShapeQuery(774);
        videoListsFetchQuery.setBooleanParam("use_deprecated_can_viewer_like", tab.viewerInfo.useDeprecatedCanViewerLike());
        videoListsFetchQuery.setStringParam("page_id", String.valueOf(tab.pageId));
        videoListsFetchQuery.setStringParam("enable_hd", Boolean.toString(true));
        // The same value, 3, limits both the list entries per fetch and the videos per list.
        String maxSize = String.valueOf(3);
        videoListsFetchQuery.setStringParam("video_list_entries_per_fetch", maxSize);
        videoListsFetchQuery.setStringParam("page_video_list_max_videos", maxSize);
        videoListsFetchQuery.setEnumParam("media_type", ImageFormat.IMAGEWEBP);
        videoListsFetchQuery.setIntParam("count", Integer.valueOf(9));
        // The profile image size is the pixel size of a dimension resource, so it scales with
        // screen density.
        videoListsFetchQuery.setStringParam("profile_image_size", String.valueOf(tab.getResources().getDimensionPixelSize(2132082752)));
        videoListsFetchQuery.setBooleanParam("should_fetch_videos", shouldFetchVideos);
        // addMediaParams adds further media parameters based on the helper and the primary media
        // type.
        PageMediaQueryParams.addMediaParams(tab.paginationHelper, videoListsFetchQuery, tab.sessionLogger.getPrimaryMediaType());
        // The cursor is sent as after_video_list_page, a different parameter name from the "after"
        // used by AllVideosFetcher.
        String cursor = tab.endCursor;
        if (cursor != null)
            videoListsFetchQuery.setStringParam("after_video_list_page", cursor);
        return graphQlService.execute(GraphQLRequest.build(videoListsFetchQuery));
    }
}
