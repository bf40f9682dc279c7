package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Gets the story a live video's ads are shown in. The story the player already holds is the one
 * it answers with; no server is asked.
 */
public final class AdStoryFetcher {
    public final void fetch(GraphQLStory story, FutureCallback callback) {
        if (story == null) {
            callback.onFailure(new IllegalArgumentException("No story to fetch"));
            return;
        }
        callback.onSuccess(story);
    }
}
