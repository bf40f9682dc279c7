package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.query.GQSQStringShape1S0000000_1;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches the next video of a live linear video channel (the LiveLinearVideoChannelNextVideo
 * query) from the network.
 */
public final class ChannelStoryFetcher {
    public final APAProviderShape0S0000000 provider;
    public final String channelId;
    public final CallerContext callerContext;

    public ChannelStoryFetcher(APAProviderShape0S0000000 provider, String channelId, CallerContext callerContext) {
        this.provider = provider;
        this.channelId = channelId;
        this.callerContext = callerContext;
    }

    /** The future of the channel node; currentVideoId, when given, is the video playing now. */
    public final ListenableFuture fetchNextVideo(String currentVideoId) {
        GQSQStringShape1S0000000_1 query = new GQSQStringShape1S0000000_1(98);
        query.A09("channel_id", channelId);
        query.A09("current_video_id", currentVideoId);
        GraphQLRequest request = GraphQLRequest.fromQuery(query);
        request.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        return GraphServiceClient.unwrapResult(GraphServiceClient.unwrap(GraphServiceClient.getInstance(provider.injector).execute(request)));
    }
}
