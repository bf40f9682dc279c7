package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The story the photos feed shows. PhotosFeedFragment.bindStory sets it on every bind.
 */
public final class StorySource {
    public GraphQLStory story;

    /** The rows the head story takes before the photos: one while a story is set. */
    public int size() {
        return this.story == null ? 0 : 1;
    }
}
