/*
 * Builds and runs the video-list query for a VideoPlaylistPermalinkFragment, asking for a single
 * list by id on the page with should_fetch_videos set to false. The fragment's onResume queues it,
 * and its result goes to VideoPlaylistFetchCallback.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShapeQuery;

import java.util.concurrent.Callable;

public final class PlaylistListsFetcher implements Callable {
    public final VideoPlaylistPermalinkFragment fragment;

    public PlaylistListsFetcher(VideoPlaylistPermalinkFragment videoPlaylistPermalinkFragment) {
        this.fragment = videoPlaylistPermalinkFragment;
    }

    @Override
    public final Object call() {
        VideoPlaylistPermalinkFragment videoPlaylistPermalinkFragment = this.fragment;
        GraphServiceClient graphServiceClient = videoPlaylistPermalinkFragment.graphQlService;
        GraphQLQuery2 videoListsFetch = new GQSQStringShapeQuery(774);
        videoListsFetch.setBooleanParam("use_deprecated_can_viewer_like", videoPlaylistPermalinkFragment.viewerInfo.useDeprecatedCanViewerLike());
        // Unlike VideoListsFetcher, it sends no cursor, count or media parameters, so each call is
        // a single non-paged request.
        videoListsFetch.setBooleanParam("should_fetch_videos", false);
        // Both ids are sent as decimal strings taken from the fragment's arguments.
        videoListsFetch.setStringParam("page_id", String.valueOf(videoPlaylistPermalinkFragment.pageId));
        videoListsFetch.setStringParam("video_list_id_to_fetch", String.valueOf(videoPlaylistPermalinkFragment.videoListId));
        return graphServiceClient.execute(GraphQLRequest.build(videoListsFetch));
    }
}
