package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** The keys a story's text is animated under between its collapsed and expanded layouts. */
public final class StoryTextKeys {
    private StoryTextKeys() {
    }

    /**
     * One key per story, per expansion and per kind of text, so the collapsed and expanded text of
     * the same story animate into each other while the feed text and the lingual text do not.
     */
    public static String transitionKey(FeedProps props, boolean expanded, boolean feedText) {
        String storyKey = props != null && props.value instanceof GraphQLStory ? ((GraphQLStory) props.value).getCacheId() : null;
        return "story_text:" + storyKey + ":" + (feedText ? "feed" : "lingual") + ":" + (expanded ? "expanded" : "collapsed");
    }
}
