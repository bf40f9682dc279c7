package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** What a share tapped on a story's props works on, besides the story itself. */
public final class ActionWithExtraData {
    private ActionWithExtraData() {
    }

    /** The story the tapped story shares, or null when it shares none. */
    public static GraphQLStory getStory(FeedProps props) {
        return props.story instanceof GraphQLStory ? ((GraphQLStory) props.story).getSharedStory() : null;
    }

    /** The shareable node the props lead to; null when there is none or its id is empty. */
    public static Shareable getShareable(FeedProps props) {
        if (!(props.node instanceof Shareable) || StringUtil.isNullOrEmpty(((Shareable) props.node).getId())) {
            return null;
        }
        return (Shareable) props.node;
    }
}
