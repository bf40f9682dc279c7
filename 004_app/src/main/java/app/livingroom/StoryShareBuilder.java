package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * What a shared story brings to its share: the camera composer's configuration, for a story that
 * opens one; null for a story that doesn't.
 */
public final class StoryShareBuilder {
    public final GraphQLStory story;
    public ComposerConfigurationBuilder composerConfig;

    public StoryShareBuilder(GraphQLStory story) {
        this.story = story;
    }

    public final StoryShareBuilder build() {
        return this;
    }

    public static boolean isShareable(GraphQLStory story) {
        return story != null && StoryUtil.canShare(story);
    }
}
