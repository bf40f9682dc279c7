package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Loads the ads of one live video: its request asks the ad server for the video's ads, and the
 * last answer is kept here.
 */
public final class VideoAdLoader {
    private static final String QUERY_NAME = "LiveVideoAdsQuery";

    public final GraphQLQueryExecutor fetcher;
    public final String videoId;
    public final GraphQLRequest request;
    /** The ads of the last load, or null before one returns. */
    public Object ads;
    /** The last load failed. */
    public boolean failed;

    public VideoAdLoader(GraphQLQueryExecutor fetcher, String videoId) {
        this.fetcher = fetcher;
        this.videoId = videoId;
        GraphQLQueryBase query = new GraphQLQueryBase(GQLTypeModelWTreeShape1S0000000.class, QUERY_NAME.hashCode(), QUERY_NAME.hashCode(), false, 0, QUERY_NAME, "video_ads", "video_id", QUERY_NAME.hashCode());
        query.A09("video_id", videoId);
        this.request = new GraphQLRequest(query);
    }
}
