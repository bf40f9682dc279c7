package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphql.query.GQSQStringShape1S0000000_1;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * What the social player's queries share: the feed topics the viewer is predicted to follow, the
 * surface argument, and the fetch of one story by id.
 */
public final class SocialQueryHelper {
    /** The predicted feed topics; empty until they are known. */
    public static final class TopicsSource {
        public volatile List topics = ImmutableList.of();

        public final List getTopics() {
            return this.topics;
        }
    }

    public final InjectorContext injectorContext;
    public final TopicsSource topicsSource = new TopicsSource();
    /** Predicted topics are asked for only while some are known. */
    public final ExperimentGate2 predictedTopicsFlag = () -> !this.topicsSource.getTopics().isEmpty();

    public SocialQueryHelper(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }

    public static void addCommonArgs(SocialQueryHelper helper, GQSQStringShape1S0000000_1 query, String surface) {
        query.A09("surface", surface);
    }

    /** Fetches the story of the social player; the cache key and tracking code go with the request. */
    public final FetchTask create(String storyId, String trackingCode, String cacheKey, boolean fromCache, Object extra) {
        final GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(112);
        query.putStringVariable(storyId, 61);
        query.putStringVariable("tracking_code", trackingCode);
        query.putStringVariable("cache_key", cacheKey);
        final GraphQLRequest request = GraphQLRequest.of(query);
        request.setCachePolicy(fromCache ? CachePolicy4.FULLY_CACHED : CachePolicy4.NETWORK_ONLY);
        return GraphServiceClient.getInstance(this.injectorContext).query(request);
    }
}
