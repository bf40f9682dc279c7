package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Whether the story understanding nux may show for a feed unit: a story with a cache id that the
 * nux has not been shown for yet.
 */
public final class StoryChecker {
    public final boolean isEligible(FeedUnit feedUnit) {
        if (!(feedUnit instanceof GraphQLStory)) {
            return false;
        }
        String cacheId = ((GraphQLStory) feedUnit).getCacheId();
        return cacheId != null && !StoryUnderstandingNux.seenStoryIds.contains(cacheId);
    }
}
