package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * What tells two feed items apart: the id of the story they belong to, the place of their unit
 * among the story's attachments, and the outermost unit holding them.
 */
public final class FeedPropsKeys {
    private FeedPropsKeys() {
    }

    /** The id of the nearest story; null when there is none. */
    public static String getKey(FeedProps props) {
        GraphQLStory story = StoryResolver.resolveStory(props);
        return story == null ? null : story.getId();
    }

    /** The position of the props' unit among its story's attachments; -1 when it is not one. */
    public static int getIndex(FeedProps props) {
        GraphQLStory story = StoryResolver.resolveStory(props);
        return story == null || story.getAttachments() == null ? -1 : story.getAttachments().indexOf(props.value);
    }

    /** The outermost unit of the props chain, the one the feed lists. */
    public static Object getSection(FeedProps props) {
        FeedProps root = props;
        while (root.parent != null) {
            root = root.parent;
        }
        return root.value;
    }
}
