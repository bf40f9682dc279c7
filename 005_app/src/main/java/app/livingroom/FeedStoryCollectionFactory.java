package app.livingroom;

import android.os.Handler;

import com.facebook.api.feedtype.FeedType;

/**
 * Puts together the story collection of a feed being loaded: its edges, story order and sponsored
 * order, the session over them, and the collection the loader's workers run on.
 */
public final class FeedStoryCollectionFactory {
    private FeedStoryCollectionFactory() {
    }

    public static FeedStoryCollection create(final InjectorContext context, FeedType feedType, DbSessionState sessionState, Handler handler) {
        final MobileConfig config = MobileConfigProvider.getInstance(context);
        TokenBucketFactory bucketFactory = new TokenBucketFactory() {
            @Override
            public TokenBucket create() {
                return new TokenBucket(new MobileConfigTokenBucketConfig(config), new TokenBucketDebugLogger(context, PrefsProvider.getInstance(context)), new TokenEventLogger(AnalyticsLogger.getInstance(context)));
            }
        };
        EdgeObserver observer = new EdgeObserver() {
        };
        SponsoredOrderCollection sponsoredOrders = new SponsoredOrderCollection(context, feedType, StoryPreRankerFactory.getInstance(context), observer, config, new SponsoredStoreFlags(context), new EdgeStoreFactory(context), bucketFactory);
        FeedDataHolder dataHolder = new FeedDataHolder(new EdgeCollection(context), new StoryOrderCollection(context), sponsoredOrders);
        FeedSession session = new FeedSession(context, feedType, dataHolder);
        return new FeedStoryCollection(context, session, sessionState, handler);
    }
}
