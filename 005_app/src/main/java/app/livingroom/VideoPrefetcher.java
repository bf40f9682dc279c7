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

    public VideoPrefetcher(PrefetchPolicy policy) {
        this.policy = policy;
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
