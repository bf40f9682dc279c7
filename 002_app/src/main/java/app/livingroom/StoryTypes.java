package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** What kind of story a story is. */
public final class StoryTypes {
    private StoryTypes() {
    }

    /** A story posted by a page: its first actor is a page. */
    public static boolean isPagePost(GraphQLStory story) {
        return StoryUtil.isPageStory(story);
    }
}
