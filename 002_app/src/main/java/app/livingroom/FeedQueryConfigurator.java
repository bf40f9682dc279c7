package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

/**
 * Fills the variables of a news feed query (query 358) for one feed type and fetch cause; the
 * instance a fetch method holds hands out the configurator of each fetch.
 */
public final class FeedQueryConfigurator {
    private static final int NEWS_FEED_QUERY = 358;

    private final InjectorContext injector;
    private final FeedType feedType;
    private final FeedDataChange fetchCause;

    public FeedQueryConfigurator(InjectorContext injector) {
        this(injector, FeedType.NEWS_FEED, null);
    }

    private FeedQueryConfigurator(InjectorContext injector, FeedType feedType, FeedDataChange fetchCause) {
        this.injector = injector;
        this.feedType = feedType;
        this.fetchCause = fetchCause;
    }

    public final FeedQueryConfigurator getConfigurator(FeedType feedType, FeedDataChange fetchCause) {
        return new FeedQueryConfigurator(this.injector, feedType, fetchCause);
    }

    /** A news feed query with the feed type's, story and media variables set. */
    public static GraphQLQuery2 createQuery(FeedQueryConfigurator configurator) {
        GraphQLQuery2 query = new GQSQStringShape0S0000000_0(NEWS_FEED_QUERY);
        configurator.applyFeedTypeParams(query, configurator.feedType, configurator.fetchCause);
        configurator.applyStoryParams(query);
        configurator.applyMediaParams(query);
        return query;
    }

    /** The feed asked for, and the value it is for (a list id, a hashtag) when it has one. */
    public final void applyFeedTypeParams(GraphQLQuery2 query, FeedType feedType, FeedDataChange fetchCause) {
        query.setString("feed_type", feedType.name.name().toLowerCase());
        if (feedType.A01() != null) {
            query.setString("feed_type_value", feedType.A01());
        }
    }

    public final void applyStoryParams(GraphQLQuery2 query) {
        FeedQueryParamsHelper paramsHelper = FeedQueryParamsHelper.get(this.injector);
        paramsHelper.addFeedbackParams(query);
        paramsHelper.addStoryParams(query);
        paramsHelper.addAttachmentParams(query);
        FeedQueryParamsHelper.addCommonParams(query);
        query.setBoolean("use_deprecated_can_viewer_like", FeedGatekeeper.get(this.injector).useDeprecatedCanViewerLike());
    }

    public final void applyMediaParams(GraphQLQuery2 query) {
        NewsFeedQueryParamGetter paramGetter = NewsFeedQueryParamGetter.getInstance(this.injector);
        query.setValue("media_type", NewsFeedQueryParamGetter.getParam(paramGetter, "media_type"));
        query.setValue("ad_media_type", NewsFeedQueryParamGetter.getParam(paramGetter, "ad_media_type"));
    }

    public final void applyFetchCause(GraphQLQuery2 query, FeedDataChange fetchCause) {
        FeedQueryParamsHelper.get(this.injector).addFetchCauseParams(query, fetchCause);
    }
}
