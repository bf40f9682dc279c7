package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps which stories had their reaction button tapped (binding 9168), so their cached feedback is
 * known to be changing until the mutation comes back.
 */
public final class FeedbackCacheHelper {
    private final Set<String> pendingStoryIds = new HashSet<>();

    public FeedbackCacheHelper(InjectorLike injectorLike) {
    }

    public final synchronized void onReactionButtonClicked(FeedProps storyHolder) {
        String cacheId = ((GraphQLStory) storyHolder.story).getCacheId();
        if (cacheId != null) {
            this.pendingStoryIds.add(cacheId);
        }
    }
}
