package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Prefetches the video of a feed story, through the app's prefetch policy, while its part is
 * prepared.
 */
public final class VideoPrefetcher {
    private static volatile VideoPrefetcher sInstance;
    private final PrefetchPolicy policy;
    /** The live subscription the prefetched videos are kept fresh by, and what it was made for. */
    public LiveSubscriptionFactory subscriptionFactory;
    public LiveSubscription subscription;
    public String surface;
    public String entryPointName;

    public VideoPrefetcher(PrefetchPolicy policy) {
        this.policy = policy;
    }

    /** Replaces the live subscription, stopping the one it had. */
    public static void apply(VideoPrefetcher prefetcher, LiveSubscription subscription) {
        LiveSubscription previous = prefetcher.subscription;
        if (previous != null && previous != subscription) {
            previous.getSession().stop();
        }
        prefetcher.subscription = subscription;
    }

    public static VideoPrefetcher getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (VideoPrefetcher.class) {
                if (sInstance == null) {
                    sInstance = new VideoPrefetcher(PrefetchPolicy.getInstance(injector));
                }
            }
        }
        return sInstance;
    }

    /**
     * Prefetches the media of the story's first attachment for the feed; a props without a story
     * prefetches nothing.
     */
    public final boolean prefetch(FeedProps storyProps, CallerContext callerContext, ActionContext actionContext, Object extra) {
        if (storyProps == null || !(storyProps.value instanceof GraphQLStory)) {
            return false;
        }
        return this.policy.prefetch(StoryAttachmentFinder.getFirstAttachment((GraphQLStory) storyProps.value), PrefetchSource.FEED, false);
    }
}
