package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

/** The keys the channel feed knows its stories by. */
public final class StoryKeys {
    private StoryKeys() {
    }

    /** The story's id. */
    public static String idOf(GraphQLStory story) {
        return story.getId();
    }

    /** The id of the root story behind the props, or null when the root is not a story. */
    public static String keyOf(FeedProps props) {
        FeedProps root = FeedItemUtils.getRootProps(props);
        Object unit = root == null ? null : root.feedUnit;
        return unit instanceof GraphQLStory ? idOf((GraphQLStory) unit) : null;
    }

    /** Whether the unit is a story node; other units are skipped when looking for the next story. */
    public static boolean isStoryNode(FeedUnit unit) {
        return unit instanceof GraphQLStory;
    }
}
