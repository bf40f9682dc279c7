package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Keys of the stories a channel feed lists. A story's key is its cache id; a unit is supported
 * (kept in the list and searched by story lookups) when it names its type and has a cache id.
 */
public final class StoryKeyUtils {
    private StoryKeyUtils() {
    }

    public static boolean isSupported(FeedUnit unit) {
        return unit != null && unit.getTypeName() != null && unit.getCacheIdFromTree() != null;
    }

    /** The story's key, or null for a null story or one without a cache id. */
    public static String getStoryKey(GraphQLStory story) {
        return story == null ? null : story.getCacheId();
    }
}
