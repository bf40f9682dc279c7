/*
 * Issues network-only GraphQL fetches for video data: one batched prefetch for a list of video
 * ids, and page lookups by single id. Results arrive asynchronously through FutureCallbacks to
 * PrefetchVideosCallback or BucketsFetchCallback, each given this instance, the caller's callback
 * and the requested ids. Query collaborators are resolved once in the constructor from the
 * injector.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape1S0000000_1;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class VideoIdsPrefetcher {
    public static volatile VideoIdsPrefetcher instance;
    public static final String TAG = VideoIdsPrefetcher.class.getName();
    public int lastFetchSize;
    public int pendingCount;
    public boolean started;
    public int limit = 500;
    private final GraphServiceClient fetcher;
    private final FeedMediaType videoSource;
    private final PageMediaQueryParams paramsHelper;
    private final FeedGatekeeper idProvider;

    public final synchronized void prefetchVideos(List ids, final PrefetchCallback3 callback) {
        // The started flag is checked and set under the instance lock, so the batch prefetch runs
        // once per instance. Later calls return without fetching, whatever ids they pass.
        if (!this.started) {
            this.started = true;
            GQSQStringShape1S0000000_1 videoFetchParams = new GQSQStringShape1S0000000_1(79);
            videoFetchParams.putBooleanFlag(this.idProvider.isPrefetchEnabled(), 8);
            videoFetchParams.putSizeParam(ProfileImageSizes.getProfileImageSize(), 12);
            PageMediaQueryParams.addMediaParams(this.paramsHelper, videoFetchParams, this.videoSource.getPrimaryMediaType());
            videoFetchParams.putList("video_ids", ids);
            GraphQLRequest req = GraphQLRequest.fromQuery(videoFetchParams);
            req.setCachePolicy(CachePolicy4.NETWORK_ONLY);
            // The callback is attached to the future from executing the request, and this method
            // returns without waiting for the fetch.
            FutureCallbacks.addCallback(GraphServiceClient.unwrap(this.fetcher.execute(req)), new PrefetchVideosCallback(this, callback, ids));
        }
    }

    /**
     * Neither guarded by started nor synchronized, so each call issues its own network request.
     */
    public final void fetchPageForId(String id, FetchPageCallback callback) {
        GQSQStringShape1S0000000_1 request = new GQSQStringShape1S0000000_1(80);
        request.putStringVariable(id, 61);
        GraphQLRequest req = GraphQLRequest.fromQuery(request);
        req.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        FutureCallbacks.addCallback(GraphServiceClient.unwrap(this.fetcher.execute(req)), new BucketsFetchCallback(this, callback, id));
    }

    public VideoIdsPrefetcher(InjectorContext injector) {
        this.fetcher = GraphServiceClient.getInstance(injector);
        ProfileImageSizes.getInstance(injector);
        this.videoSource = FeedMediaType.getInstance(injector);
        this.paramsHelper = PageMediaQueryParams.getInstance(injector);
        this.idProvider = FeedGatekeeper.getInstance(injector);
    }
}
